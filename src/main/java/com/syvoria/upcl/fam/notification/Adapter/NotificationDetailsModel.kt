/*
 * A list type of notification detail items that Gson can fill from a JSON array. Each override
 * only calls the ArrayList method of the same name, so the class behaves exactly like a plain
 * ArrayList of these items.
 */
package com.syvoria.upcl.fam.notification.Adapter

class NotificationDetailsModel : ArrayList<NotificationDetailsModelItem>(){
    override fun contains(element: NotificationDetailsModelItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: NotificationDetailsModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: NotificationDetailsModelItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: NotificationDetailsModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): NotificationDetailsModelItem {
        return super.removeAt(index)
    }
}
