/*
 * Forwards a bill-history LiveData result to its fragment together with the account and bill
 * details captured when the observer was built, so the fragment's onViewImageResponse gets the
 * response plus the values it belongs to.
 */
package com.syvoria.upcl.fam.Wss.Fragment;

import androidx.lifecycle.Observer;

import retrofit2.Response;

public final class BillHistoryObserver implements Observer {

    public final BillHistoryFragment fragment;
    public final String accountNo;
    public final String month;
    public final String year;
    public final String consumerName;
    public final String status;
    public final String presReading;

    public BillHistoryObserver(BillHistoryFragment fragment, String accountNo, String month, String year, String consumerName, String status, String presReading) {
        this.fragment = fragment;
        this.accountNo = accountNo;
        this.month = month;
        this.year = year;
        this.consumerName = consumerName;
        this.status = status;
        this.presReading = presReading;
    }

    @Override
    public final void onChanged(Object response) {
        // The raw Observer hands over an Object, so this cast throws ClassCastException if the
        // observed LiveData emits anything other than a retrofit Response.
        this.fragment.onViewImageResponse(this.accountNo, this.month, this.year, this.consumerName, this.status, this.presReading, (Response) response);
    }
}
