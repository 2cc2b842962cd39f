/*
 * An empty public class with no members and nothing to call.
 */
package com.syvoria.upcl.fam;

public class testt{
}
