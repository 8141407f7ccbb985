// Stand-in for Bukkit's Vector.
package org.bukkit.util;

public class Vector {
	private final double x, y, z;

	public Vector(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getZ() {
		return z;
	}

	/**
	 * New vector; Bukkit's multiply changes and returns this one.
	 */
	public Vector multiply(double m) {
		return new Vector(x * m, y * m, z * m);
	}

	public String toString() {
		return round(x) + " " + round(y) + " " + round(z);
	}

	private static double round(double value) {
		return Math.round(value * 100) / 100.0;
	}
}
