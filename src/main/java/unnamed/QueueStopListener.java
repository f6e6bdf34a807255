package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

/**
 * Stops a request queue made for one request once that request is done, so the queue's threads
 * do not outlive it.
 */
public class QueueStopListener implements RequestQueue.RequestFinishedListener<String> {

    public RequestQueue requestQueue;

    public QueueStopListener(RequestQueue requestQueue) {
        this.requestQueue = requestQueue;
    }

    @Override
    public void onRequestFinished(Request<String> request) {
        requestQueue.stop();
    }
}
