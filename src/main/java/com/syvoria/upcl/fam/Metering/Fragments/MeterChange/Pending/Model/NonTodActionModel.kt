/*
 * Subclasses ArrayList, so it holds NonTodActionModelItem entries and acts as any list.
 */
package com.syvoria.upcl.fam.Metering.Fragments.MeterChange.Pending.Model

class NonTodActionModel : ArrayList<NonTodActionModelItem>()
