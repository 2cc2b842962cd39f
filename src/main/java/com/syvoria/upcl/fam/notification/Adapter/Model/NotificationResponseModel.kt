/*
 * A typed list of notification items; each override below only forwards to ArrayList, so it
 * behaves exactly like a plain ArrayList<NotificationResponseModelItem>.
 */
package com.syvoria.upcl.fam.notification.Adapter.Model

class NotificationResponseModel : ArrayList<NotificationResponseModelItem>(){
    override fun contains(element: NotificationResponseModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: NotificationResponseModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: NotificationResponseModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: NotificationResponseModelItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 until size, and shifts every later
     * item down by one.
     */
    override fun removeAt(index: Int): NotificationResponseModelItem {
        return super.removeAt(index)
    }
}
