/*
 * Declares an empty class with no fields, methods or behaviour of any kind.
 */
package com.syvoria.upcl.fam.NSC.Fragments.LoadApproval.Model.Request

class DemandCaltest {
}
