// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.google.gson.JsonArray;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/**
 * The backend's socket.io channel for MV render progress, served by netty-socketio on a loopback
 * port of its own; the backend's HTTP port hands "/socket.io/" requests on to it (long polling:
 * that port cannot upgrade to WebSocket). A client emits "login" with its uid; from then on it gets
 * "editorPublish" with a JSON list of its paid MV works' render states (the app's SocketBean):
 * at once, and whenever a render of one of them is queued, progresses or finishes.
 */
final class RenderSocket {

    private final SocketIOServer server;
    final int port;

    RenderSocket(Data data) {
        port = freePort();
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        config.setTransports(Transport.POLLING);
        server = new SocketIOServer(config);
        server.addEventListener("login", String.class, (client, uid, ack) -> {
            client.joinRoom(uid.trim());
            String states;
            synchronized (data) {
                states = states(data, Integer.parseInt(uid.trim()));
            }
            client.sendEvent("editorPublish", states);
        });
        server.start();
    }

    /** Sends the user's render states to each of its logged-in clients. */
    void publish(Data data, int uid) {
        server.getRoomOperations(String.valueOf(uid)).sendEvent("editorPublish", states(data, uid));
    }

    void stop() {
        server.stop();
    }

    /** The user's paid MV works as the app's SocketBean list; waitPeople counts the queued ones ahead. */
    private static String states(Data d, int uid) {
        JsonArray list = new JsonArray();
        for (Data.Work w : d.works.values()) {
            if (w.uid != uid || !w.isVideo() || w.isHd != 1 || w.trash == 3) {
                continue;
            }
            int ahead = 0;
            for (Data.Work other : d.works.values()) {
                if (other.isVideo() && other.isHd == 1 && other.isEdit == 1 && other.id < w.id) {
                    ahead++;
                }
            }
            list.add(Data.o("videoId", w.id, "thumb", w.thumb, "is_hd", w.isHd, "is_edit", w.isEdit,
                    "progress", w.progress, "hd_time", w.hdTime, "waitPeople", w.isEdit == 1 ? ahead : 0,
                    "videoUrl", w.videoUrl, "hdvideo_url", w.hdVideoUrl));
        }
        return list.toString();
    }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
