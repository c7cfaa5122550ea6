// Stand-in for the head-unit link runtime (the VelnoLia micro-server library, served by no
// registry): the car's head unit is a device, so this runtime opens no Bluetooth SPP or USB link.
// Its micro server holds the modules that the app's asset velnolia.properties names (module.num,
// module.path.N, module.factory.N: a module class, made for each request, or a module factory),
// loaded when the micro-server service is created. The car's side of the link is taken by a test:
// connectHeadUnit() / disconnectHeadUnit() link the head unit up or down (the SPP listeners and the
// service helper's observers hear it), and request(...) sends a module the head unit's request on a
// thread of the micro server and gives its answer. Only the members the app calls, and those.
package com.dalvavan.velnolia;

import android.content.Context;

import com.dalvavan.systemlogger.LogcatLogger;
import com.dalvavan.systemlogger.Logger;
import com.dalvavan.velnolia.http.Header;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public final class VelnoLia {
    /** The runtime's logger, shared by the SDK's micro-server side. */
    public static final Logger Logger = new LogcatLogger.Builder().build();

    private static final VelnoLia INSTANCE = new VelnoLia();
    private final List<VelnoLiaSPPConnectionListener> sppListeners = new ArrayList<>();
    /** The helper of the runtime's last start, whose observers hear the link. */
    private MSServiceHelper helper;
    /** The micro server's modules by path ("/name"): the class that the properties name. */
    private final Map<String, Class<?>> modules = new HashMap<>();
    private final Map<String, MSModuleFactory> factories = new HashMap<>();
    private Context context;
    private boolean connected;

    private VelnoLia() {
    }

    public static VelnoLia getInstance() {
        return INSTANCE;
    }

    /** The application context, which the service helper hands over when the runtime starts. */
    public synchronized Context getContext() {
        return context;
    }

    synchronized void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized void registerSPPConnectionNotify(VelnoLiaSPPConnectionListener listener) {
        sppListeners.add(listener);
    }

    public synchronized void unregisterSPPConnectionNotify(VelnoLiaSPPConnectionListener listener) {
        sppListeners.remove(listener);
    }

    /** A new start of the runtime: its helper hears the link, which is down until the car connects. */
    synchronized void setHelper(MSServiceHelper helper) {
        this.helper = helper;
        connected = false;
    }

    /** Whether a head unit is linked. */
    public synchronized boolean isConnected() {
        return connected;
    }

    /** The micro server starts: its modules are read from the app's asset velnolia.properties. */
    synchronized void loadModules(Context context) {
        modules.clear();
        factories.clear();
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open("velnolia.properties")) {
            properties.load(in);
            int count = Integer.parseInt(properties.getProperty("module.num", "0").trim());
            for (int i = 0; i < count; i++) {
                String path = properties.getProperty("module.path." + i);
                String type = properties.getProperty("module.factory." + i);
                modules.put(path, Class.forName(type, false, context.getClassLoader()));
            }
        } catch (IOException | ClassNotFoundException | NumberFormatException e) {
            Logger.e("VelnoLia", "velnolia.properties: " + e);
        }
    }

    synchronized void unloadModules() {
        modules.clear();
        factories.clear();
    }

    // The car's side of the link.

    /** The head unit links up: status 1 to the SPP listeners and the running helper's observers. */
    public void connectHeadUnit() {
        setConnected(true, 1);
    }

    /** The head unit goes away: status 2. */
    public void disconnectHeadUnit() {
        setConnected(false, 2);
    }

    private void setConnected(boolean connected, int status) {
        List<VelnoLiaSPPConnectionListener> listeners;
        MSServiceHelper running;
        synchronized (this) {
            this.connected = connected;
            listeners = new ArrayList<>(sppListeners);
            running = helper != null && helper.isServiceRunning() ? helper : null;
        }
        for (VelnoLiaSPPConnectionListener listener : listeners) listener.onConnectionEvent(status);
        if (running != null) running.notifyConnection(status);
    }

    /**
     * The head unit sends a request (method, path with query, body, headers) to the module of its
     * first path segment; the module serves it on a thread of the micro server. A path no module
     * serves is answered 404.
     */
    public Answer request(String method, String uri, byte[] body, Header... headers) {
        if (!isConnected()) throw new IllegalStateException("no head unit is linked");
        Answer answer = new Answer();
        AbstractMSModuleImpl module;
        try {
            module = module(uri);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (module == null) {
            answer.complete(404, new ArrayList<>(), "no module".getBytes(StandardCharsets.UTF_8));
            return answer;
        }
        module.answer = answer;
        HttpRequestInfo info = new HttpRequestInfo(method, uri, Arrays.asList(headers));
        new Thread(() -> {
            byte[] returned = module.start(info, body);
            if (!module.isResponseStarted()) {
                answer.complete(returned == null ? 500 : 200, new ArrayList<>(), returned == null ? new byte[0] : returned);
            }
        }, "micro-server " + uri).start();
        return answer;
    }

    private synchronized AbstractMSModuleImpl module(String uri) throws ReflectiveOperationException {
        String path = uri.replaceFirst("^(/[^/?]*).*$", "$1");
        Class<?> type = modules.get(path);
        if (type == null) return null;
        if (MSModuleFactory.class.isAssignableFrom(type)) {
            MSModuleFactory factory = factories.get(path);
            if (factory == null) {
                factory = (MSModuleFactory) newInstance(type);
                factories.put(path, factory);
            }
            return (AbstractMSModuleImpl) factory.create();
        }
        return (AbstractMSModuleImpl) newInstance(type);
    }

    private static Object newInstance(Class<?> type) throws ReflectiveOperationException {
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        return constructor.newInstance();
    }

    /** A module's answer as the head unit reads it, there once the module has closed it. */
    public static final class Answer {
        private boolean done;
        private int status;
        private List<Header> headers;
        private byte[] body;

        synchronized void complete(int status, List<Header> headers, byte[] body) {
            if (done) return;
            this.status = status;
            this.headers = headers;
            this.body = body;
            done = true;
        }

        public synchronized boolean isDone() {
            return done;
        }

        public synchronized int getStatus() {
            return status;
        }

        public synchronized String getBody() {
            return new String(body, StandardCharsets.UTF_8);
        }

        public synchronized byte[] getBodyBytes() {
            return body;
        }

        /** The first header of that name, or null. */
        public synchronized String getHeader(String name) {
            for (Header header : headers) {
                if (header.getName().equalsIgnoreCase(name)) return header.getValue();
            }
            return null;
        }
    }
}
