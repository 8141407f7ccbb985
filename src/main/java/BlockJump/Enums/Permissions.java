/*
 * Names the permission checks, which PermissionsManager turns into node strings.
 */
package BlockJump.Enums;

public enum Permissions {
	
	BLOCK_JUMP_GUI,
	GIVE_BLOCK,
	PLUGIN_RELOAD,
	BLOCK_JUMP_USE;
}
