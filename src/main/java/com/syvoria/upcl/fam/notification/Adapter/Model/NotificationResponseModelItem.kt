/*
 * One notification record; each property maps to the JSON key of the same name.
 */
package com.syvoria.upcl.fam.notification.Adapter.Model

import com.google.gson.annotations.SerializedName

/**
 * Equality, which the list's contains, indexOf and remove rely on, compares all eight fields.
 */
data class NotificationResponseModelItem(
    @SerializedName("accessRoleId")
    val accessRoleId: String,
    @SerializedName("accessRoleName")
    val accessRoleName: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("notificationHead")
    val notificationHead: String,
    @SerializedName("notificationText")
    val notificationText: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("visibility")
    val visibility: String
)
