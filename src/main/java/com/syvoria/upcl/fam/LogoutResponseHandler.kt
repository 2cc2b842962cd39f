/*
 * Acts on the server's logout answer, and every branch opens LoginActivity and calls
 * finishAffinity, so the user reaches login whatever the outcome. The branches differ only in
 * their toasts. A successful response with status "success" shows the server's statusMessage. A
 * status of "ERROR" shows the HTTP message. Any other result shows statusMessage when present and
 * then the HTTP message.
 */
package com.syvoria.upcl.fam

import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.syvoria.upcl.fam.Utils.AlertDialogUtils
import com.syvoria.upcl.fam.login.LoginActivity
import com.syvoria.upcl.fam.login.Model.LogoutModel
import retrofit2.Response

private class LogoutResponseHandler(
    private val response: Response<LogoutModel>,
    private val fragment: DashboardFragment
) {
    suspend fun handle() {
        // status.toString() turns a missing body or status into "null", which matches neither
        // status and so falls through to the last branch.
        if (response.isSuccessful && response.body()?.status.toString().equals("success", true)) {
             Toast.makeText(fragment.context2, response.body()?.statusMessage.toString(), Toast.LENGTH_SHORT).show()
            val intent = Intent(fragment.activity, LoginActivity::class.java)
            fragment.activity?.startActivity(intent)
            fragment.activity?.finishAffinity()
        } else if (response.body()?.status.toString().equals("ERROR", true)) {
            Log.e("error", "enter")
            val intent = Intent(fragment.activity, LoginActivity::class.java)
            fragment.activity?.startActivity(intent)
            fragment.activity?.finishAffinity()
            Toast.makeText(fragment.context2, response.message().toString(), Toast.LENGTH_SHORT).show()
        } else {
            Log.e("error", "else")
            // The activity finishes at once, so the status message, if any, is shown as a toast.
            response.body()?.statusMessage?.let { Toast.makeText(fragment.context2, it, Toast.LENGTH_SHORT).show() }
            val intent = Intent(fragment.activity, LoginActivity::class.java)
            fragment.activity?.startActivity(intent)
            fragment.activity?.finishAffinity()
            Toast.makeText(fragment.context2, response.message().toString(), Toast.LENGTH_SHORT).show()
        }
    }
}

/** DashboardFragment's handler for the logout answer: the handler class above. */
internal suspend fun handleLogout(response: Response<LogoutModel>, fragment: DashboardFragment) = LogoutResponseHandler(response, fragment).handle()
