/*
 * Declares an empty interface with no members.
 */
package com.mob.tools.proguard;

public interface PublicMemberKeeper {
}
