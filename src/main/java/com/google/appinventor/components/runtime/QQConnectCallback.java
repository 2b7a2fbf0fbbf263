/*
 * Forwards the outcome of one asynchronous request to QQConnect, tagged with the request code
 * given at construction. On success, RequestAsyncSucceed gets the response JSON as text. Each
 * failure kind calls RequestAsyncError with a fixed label naming the exception type and the
 * exception's message. getMessage may return null, and that null is passed on unchanged.
 */
package com.google.appinventor.components.runtime;

import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

class QQConnectCallback implements IRequestListener {
    final QQConnect qqConnect;
    /**
     * Sent back unchanged in every success and error call, so results can be matched to their
     * requests.
     */
    final int requestCode;
    QQConnectCallback(QQConnect connect, int requestCode) {
        qqConnect = connect;
        this.requestCode = requestCode;
    }
    @Override
    public void onComplete(JSONObject jsonObject) {
        // Serializes the response object with toString before passing it on.
        qqConnect.RequestAsyncSucceed(requestCode, jsonObject.toString());
    }
    @Override
    public void onConnectTimeoutException(ConnectTimeoutException e) {
        qqConnect.RequestAsyncError(requestCode, "ConnectTimeoutException", e.getMessage());
    }
    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        qqConnect.RequestAsyncError(requestCode, "HttpStatusException", e.getMessage());
    }
    @Override
    public void onIOException(IOException e) {
        qqConnect.RequestAsyncError(requestCode, "IOException", e.getMessage());
    }
    @Override
    public void onJSONException(JSONException e) {
        qqConnect.RequestAsyncError(requestCode, "JSONException", e.getMessage());
    }
    @Override
    public void onMalformedURLException(MalformedURLException e) {
        qqConnect.RequestAsyncError(requestCode, "MalformedURLException", e.getMessage());
    }
    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        qqConnect.RequestAsyncError(requestCode, "NetworkUnavailableException", e.getMessage());
    }
    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {
        qqConnect.RequestAsyncError(requestCode, "SocketTimeoutException", e.getMessage());
    }
    @Override
    public void onUnknowException(Exception e) {
        // The label keeps the spelling of the listener method name, UnknowException.
        qqConnect.RequestAsyncError(requestCode, "UnknowException", e.getMessage());
    }
}
