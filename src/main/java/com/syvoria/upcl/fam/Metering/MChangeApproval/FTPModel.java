/*
 * An empty class with no fields or methods, so its instances carry no state.
 */
package com.syvoria.upcl.fam.Metering.MChangeApproval;

public class FTPModel {
}
