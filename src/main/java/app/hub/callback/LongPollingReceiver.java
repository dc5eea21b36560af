/*
 * A Runnable that hands the content of one long-polling HttpResponse to the transport's onReceive,
 * so that delivery can be scheduled as a separate task.
 */
package app.hub.callback;

import com.microsoft.signalr.HttpResponse;
import com.microsoft.signalr.LongPollingTransport;

public final class LongPollingReceiver implements Runnable {
    public final LongPollingTransport transport;
    public final HttpResponse response;

    public LongPollingReceiver(LongPollingTransport transport, HttpResponse response) {
        this.transport = transport;
        this.response = response;
    }

    @Override
    public void run() {
        transport.onReceive(response.getContent());
    }
}
