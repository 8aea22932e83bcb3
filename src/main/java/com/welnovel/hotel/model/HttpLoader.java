/*
 * Runs one low-priority thread with a Looper and a LoaderHandler, and builds LoadRequest tasks
 * that perform an HTTP request and hand its body to a StreamParser. init must run before
 * createTask or createTaskWith, which require the instance; shutdown quits the looper and clears
 * the instance. Ids come from a shared static counter, through either enqueue, which posts to the
 * handler, or executeAsync, which runs a LoadTask. executeRequest turns each outcome into a
 * string: "Success", the cancel token, a parse-error text, null, or an "Http Err:" message.
 */
package com.welnovel.hotel.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.welnovel.hotel.R;
import com.welnovel.hotel.model.request.ApiRequest;

import java.io.InputStream;
import java.util.Objects;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

public final class HttpLoader extends Thread {
    private static HttpLoader instance;
    /**
     * Pre-incremented, so the first id is 1 and -1 is never issued; pendingCancelId relies on this
     * and uses -1 to mean no cancel.
     */
    private static int requestCounter = 0;

    /**
     * processRequest compares against the literal "cancel", so the two must stay equal.
     */
    private final String cancelToken = "cancel";
    /**
     * Created on the loader thread in run and cleared by shutdown; enqueue and cancelRequest
     * dereference it.
     */
    private Handler handler;
    private int pendingCancelId = -1;

    private String offlineMessage;
    private Context context;


    private HttpLoader(Context appContext) {
        // Ids restart at 1 each time a loader is built, for example after shutdown and init.
        requestCounter = 0;
        setName("HttpLoader");
        setPriority(Thread.MIN_PRIORITY);
        context = appContext;
        // Read once from resources. It is the whole result when there is no network, and it is
        // appended after "Http Err:" when the request throws.
        offlineMessage = context.getText(R.string.error_no_network).toString();
        // handler is assigned later on the new thread, inside run.
        start();
        Logger.logMessage("HttpLoader::start");
    }

    public static LoadRequest createTask(ApiRequest query) {
        // Uses a no-op listener and a NullStreamParser, so the result goes nowhere.
        return new LoadRequest(Objects.requireNonNull(instance), query, new NoOpResultListener(), new NullStreamParser());
    }

    public static LoadRequest createTaskWith(ApiRequest request, ResultListener resultListener, StreamParser streamParser) {
        return new LoadRequest(Objects.requireNonNull(instance), request, resultListener, streamParser);
    }

    public static void shutdown() {
        // Needs init first, because instance is dereferenced here.
        instance.handler.getLooper().quit();
        instance.handler = null;
        instance = null;
    }


    public static void init(Context appContext) {
        // Repeated calls keep the first loader and its context.
        if (instance == null) {
            Logger.logMessage("httploader::initDownLoadService");
            instance = new HttpLoader(appContext);
        }
    }

    public static HttpLoader getInstance() {
        return instance;
    }

    // Runs the request and hands its result to the listener unless it was cancelled
    static void processRequest(HttpLoader loader, LoadRequest request) {
        // A null listener means the request is never executed, and every exception is dropped
        // without a trace.
        try {
            if (request.listener != null) {
                String result = loader.executeRequest(request);
                if (!"cancel".equals(result)) {
                    request.listener.onResult(request.requestId, result);
                }
            }
        } catch (Exception e) {
        }
    }


    final String executeRequest(LoadRequest request) {

        DefaultHttpClient client = new DefaultHttpClient();
        String result;


        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivityManager.getActiveNetworkInfo();

        // A null NetworkInfo means there is no active network, so no request is attempted.
        if (network == null || !network.isAvailable()) {
            result = offlineMessage;
        } else {

            StringBuilder errDetail = new StringBuilder().append("Http Err:");
            try {
                HttpUriRequest httpRequest = request.query.toHttpRequest();
                BasicHttpParams httpParams = new BasicHttpParams();
                // For these HttpClient params a timeout of 0 means no connect timeout.
                HttpConnectionParams.setConnectionTimeout(httpParams, 0);
                httpRequest.setParams(httpParams);
                HttpResponse httpResponse = client.execute(httpRequest);

                int statusCode = httpResponse.getStatusLine().getStatusCode();
                // Only status 200 reads the body; for example, 404 falls through and gives "Http
                // Err:404".
                if (statusCode == 200) {

                    InputStream inputStream;
                    Header encoding = httpResponse.getFirstHeader("Content-Encoding");

                    // The header value must be exactly "gzip", matched case-sensitively.
                    if (encoding != null && "gzip".equals(encoding.getValue())) {
                        inputStream = new GZIPInputStream(httpResponse.getEntity().getContent());
                    } else {
                        inputStream = httpResponse.getEntity().getContent();
                    }
                    // A cancel recorded for this id is used up once, and its body is not parsed; the
                    // cancel token keeps the listener from being called.
                    if (pendingCancelId == request.requestId) {
                        pendingCancelId = -1;
                        result = cancelToken;
                    } else if (request.parser != null) {
                        String streamResult = request.parser.parseStream(request.requestId, inputStream);
                        if (!"Success".equals(streamResult)) {
                            result = context.getString(R.string.tip_parse_error);
                        } else {
                            result = "Success";
                        }
                    } else {
                        // With no parser the result is null, which processRequest still passes to
                        // the listener because it differs from "cancel".
                        result = null;
                    }
                    inputStream.close();
                    return result;
                }
                errDetail.append(statusCode);
            } catch (Exception e) {
                e.printStackTrace();
                // The result becomes "Http Err:" followed by the offline message.
                errDetail.append(offlineMessage);
            } finally {
                // Runs on the 200 return path too, so the connection manager is always shut down
                // once execute has been reached.
                client.getConnectionManager().shutdown();
            }
            result = errDetail.toString();

        }

        return result;


    }

    /**
     * The counter is shared with executeAsync, so ids are unique across both paths.
     */
    public final int enqueue(LoadRequest request) {
        request.requestId = ++requestCounter;
        // The id is the message's what value, so cancelRequest can drop it while it is queued.
        Message message = Message.obtain(handler, request.requestId, request);
        handler.sendMessage(message);
        return request.requestId;
    }

    /**
     * Only one pending cancel is held, and a later call overwrites it. A recorded cancel takes
     * effect in executeRequest only if a 200 response arrives for that id.
     */
    public final void cancelRequest(int requestId) {

        if (handler.hasMessages(requestId)) {
            handler.removeMessages(requestId);
        } else {
            pendingCancelId = requestId;
        }

    }


    /**
     * This path does not post to the handler, so cancelRequest can stop it only through
     * pendingCancelId.
     */
    public final int executeAsync(LoadRequest request) {
        request.requestId = ++requestCounter;
        LoadTask loadTask = new LoadTask(this, request);
        loadTask.execute(new LoadRequest[]{loadTask.request});
        return request.requestId;
    }

    @Override
    public final void run() {
        // Binds a Looper to this thread so that LoaderHandler receives the messages posted by
        // enqueue; loop blocks until shutdown quits it.
        Looper.prepare();
        handler = new LoaderHandler(this);
        Looper.loop();
    }
}
