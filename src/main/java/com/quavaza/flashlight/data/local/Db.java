/*
 * Empty class in the local data package that declares no members.
 */
package com.quavaza.flashlight.data.local;

public class Db {
}
