/*
 * Gson maps one notification detail: the access role id and name, the item id, the heading and
 * text, and a visibility value held as text.
 */
package com.syvoria.upcl.fam.notification.Adapter

import com.google.gson.annotations.SerializedName

data class NotificationDetailsModelItem(
    @SerializedName("accessRoleId")
    val accessRoleId: Int,
    @SerializedName("accessRoleName")
    val accessRoleName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("notificationHead")
    val notificationHead: String,
    @SerializedName("notificationText")
    val notificationText: String,
    @SerializedName("visibility")
    val visibility: String
)
