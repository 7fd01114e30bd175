/*
 * Takes one reading, at construction, of whether the device has an active network that is
 * connected or connecting.
 */
package com.garlanex.newspapers.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckNetwork {

    private Context context;
    private Boolean connection;


    public CheckNetwork(Context context) {
        this.context = context;
        checkConnection();
    }

    private void checkConnection() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The value is never refreshed, so an instance keeps reporting the state it saw when it
        // was created; build a new one to check again.
        setConnection(netInfo != null && netInfo.isConnectedOrConnecting());
    }

    public Boolean getConnection() {
        return connection;
    }

    private void setConnection(Boolean connection) {
        this.connection = connection;
    }


}
