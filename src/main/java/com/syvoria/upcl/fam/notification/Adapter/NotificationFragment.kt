/*
 * Shows the notification screen. onCreateView inflates the layout, builds MeteringVM through
 * MyViewModelFactory with a MetringRepo over MyApi, sets the header title and then calls
 * notificationData. That method sends the stored designation id as desigCode and observes the
 * LiveData reply for the view's lifetime. It keeps only items whose visibility equals YES and
 * hands them to a new NotificationAdapter attached to rvNotification. Unsuccessful replies and
 * thrown exceptions are shown to the user as short toasts.
 */
package com.syvoria.upcl.fam.notification.Adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syvoria.upcl.fam.Metering.MeteringRepo.MetringRepo
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MeteringVM
import com.syvoria.upcl.fam.Metering.MeteringViewModel.MyViewModelFactory
import com.syvoria.upcl.fam.R
import com.syvoria.upcl.fam.Utils.AppPreferences
import com.syvoria.upcl.fam.network.MyApi
import com.syvoria.upcl.fam.notification.Adapter.Model.NotificationResponseModelItem

class NotificationFragment : Fragment() {

    lateinit var rvNotification: RecyclerView
    private var headertext: TextView? = null
    private var adapter:NotificationAdapter?=null
    lateinit var viewModel:MeteringVM
    lateinit var context2: Context

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_notification, container, false)
        val retrofitService = MyApi.getInstance()
        val mainRepository = MetringRepo(retrofitService)
        // viewModel must be assigned before notificationData runs, because reading the lateinit
        // property earlier would throw.
        viewModel = ViewModelProvider(this, MyViewModelFactory(mainRepository)).get(MeteringVM::class.java)
        rvNotification=view.findViewById(R.id.rvNotification)
        headertext=view.findViewById(R.id.header_text)
        headertext!!.text="Notification"
        notificationData(view)

        return view

    }


    private fun notificationData(view:View) {
        rvNotification.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        var requestParams = HashMap<String, String>()
        // A missing preference yields null, and toString then sends the text null as desigCode.
        requestParams["desigCode"] = AppPreferences.preferences.getString("empDesigId", null).toString()
        viewModel.errorMessage.value = null
        viewModel.getNotification(requestParams).observe(viewLifecycleOwner, Observer { response ->
            try {
                if (response!!.isSuccessful) {

                    val visibleNotifications: ArrayList<NotificationResponseModelItem> = ArrayList()
                    visibleNotifications.clear()

                    // only notifications marked visible are listed
                    for (i in 0 until response.body()!!.size) {
                        // The match is case-sensitive, so a value of yes or Yes is left out.
                        if (response.body()!![i].visibility.equals("YES")) {
                            visibleNotifications.add(response.body()!![i])
                        }
                    }
                    // When no item is visible, the whole notification_CL block is hidden, but an
                    // empty adapter is still attached.
                    if (visibleNotifications.size <= 0) {
                        view.findViewById<ConstraintLayout>(R.id.notification_CL).visibility = View.GONE
                    }
                    adapter = NotificationAdapter(requireContext(), visibleNotifications)
                    rvNotification.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                    rvNotification.adapter = adapter

                } else {
                    // For an unsuccessful reply, Retrofit's message() gives the HTTP status
                    // message, which is shown as the toast.
                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                }
            } catch (e: Exception) {
                // Any exception, including one thrown by a !! on a null response or body, is
                // logged and its text is shown in a toast.
                e.printStackTrace()
                Toast.makeText(context, "" + e.toString(), Toast.LENGTH_SHORT).show()
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            if (it != null && it.length == 0) {
            }
        }
    }


}
