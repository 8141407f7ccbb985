/*
 * Maps each Permissions constant to its node string. BLOCK_JUMP_GUI and BLOCK_JUMP_USE both map to
 * blockjump.use, and null comes back only for a null argument.
 */
package BlockJump.Enums;

public class PermissionsManager {
	public static String getPermission(Permissions permissions) {
		if (permissions ==  Permissions.BLOCK_JUMP_USE) {
			return "blockjump.use";
		}
		if (permissions ==  Permissions.GIVE_BLOCK) {
			return "blockjump.giveblock";
		}
		if (permissions ==	Permissions.PLUGIN_RELOAD) {
			return "blockjump.reload";
		}
		if (permissions ==  Permissions.BLOCK_JUMP_GUI) {
			return "blockjump.use";
		}
		
		return null;
	}
}
