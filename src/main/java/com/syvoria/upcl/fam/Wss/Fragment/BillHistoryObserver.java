package com.syvoria.upcl.fam.Wss.Fragment;

import androidx.lifecycle.Observer;

import retrofit2.Response;

/**
 * Keeps the fragment and six strings so that each LiveData emission can be handed to the fragment
 * together with the values captured when this observer was made.
 */
public final class BillHistoryObserver implements Observer {

    public final BillHistoryFragment fragment;
    public final String firstArg;
    public final String secondArg;
    public final String thirdArg;
    public final String fourthArg;
    public final String fifthArg;
    public final String sixthArg;

    public BillHistoryObserver(BillHistoryFragment fragment, String firstArg, String secondArg, String thirdArg, String fourthArg, String fifthArg, String sixthArg) {
        this.fragment = fragment;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    @Override
    public final void onChanged(Object response) {
        // Every emission must be a Response; any other value throws ClassCastException before the
        // fragment sees it.
        this.fragment.onViewImageResponse(this.firstArg, this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, this.sixthArg, (Response) response);
    }
}
