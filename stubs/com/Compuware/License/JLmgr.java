// Stand-in for the maker's licence manager library and its licence server, which can't be had here.
// The server refuses every check out, so this manager never holds a licence.
package com.Compuware.License;

public class JLmgr {

	String	special;	// SPECIAL_FEATURE value
	String	error;		// Message of the last failed call

	public int ckout(String feature, String version) {
		error = "Server refused check out of " + feature + " version " + version + ".";
		return 1;
	}

	public int ckin(String feature) {
		error = feature + " is not checked out.";
		return 2;
	}

	public int attribute(int attribute, String value) {
		if (attribute != 2) {
			error = "Attribute " + attribute + " can't be set.";
			return 3;
		}
		special = value;
		return 0;
	}

	public int ermsg(String[] msg) {
		if (error == null || msg.length == 0) {
			return 0;
		}
		msg[0] = error;
		return 1;
	}

	public void info(String[] msg) {
		msg[0] = "No licence held.";
	}
}
