/*
 * Routes many small callback interfaces through one class: the constructor stores an integer tag
 * and a target object, and each interface method casts the target and forwards work to it. Only a,
 * accept, c, e and k read the tag; the other methods assume a single target type, so each tag must
 * be paired with a matching target and only the methods suited to it may be called. The heavier
 * paths are a SQLite cleanup transaction, loading tensor weights from a file before fetching rule
 * files, and posting a gzipped JSON payload over HTTP with the outcome mapped to a status result.
 */
package app.transport;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import f8.d1_2;
import f8.j0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k1.k0_2;
import k1.s0_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import util.ExoUtil;

public final class TransportDispatcher implements ba.q_2, o1.t_2, k2.n_2, mb.c_2, n1.f, c8.f, m5.l_2, p6.b_2, n1.j_2, g.b_2, ac.c_2 {
    /**
     * Each method casts this to the type it expects, so a target of the wrong runtime class fails
     * with a ClassCastException at the first cast.
     */
    public final Object target;
    /**
     * Branch selector for a, accept, c, e and k; the remaining methods ignore it.
     */
    public final int type;

    public TransportDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void a(Object listener) {
        // Tags 23 to 27 each call a different listener method with the target cast to the type
        // that method takes; any other tag treats the target as a List for listener.n.
        switch (type) {
            case 23:
                {
                    k1.c0_2 value = (k1.c0_2) target;
                    ((k0_2) listener).v(value);
                    return;
                }
            case 24:
                {
                    k1.e_2 value = (k1.e_2) target;
                    ((k0_2) listener).A(value);
                    return;
                }
            case 25:
                {
                    m1.c_2 value = (m1.c_2) target;
                    ((k0_2) listener).z(value);
                    return;
                }
            case 26:
                {
                    // Unlike the other cases, this passes a value nested inside the target,
                    // value.a.R, rather than the target itself.
                    r1.w_2 value = (r1.w_2) target;
                    ((k0_2) listener).v(value.a.R);
                    return;
                }
            case 27:
                {
                    k1.e0_2 value = (k1.e0_2) target;
                    ((k0_2) listener).C(value);
                    return;
                }
            default:
                {
                    List values = (List) target;
                    ((k0_2) listener).n(values);
                    return;
                }
        }
    }

    @Override
    public void accept(Object obj) {
        switch (type) {
            case 13:
                {
                    m3.h_2 output = (m3.h_2) target;
                    m3.a_2 cues = (m3.a_2) obj;
                    long timeUs = cues.b;
                    j0_2 items = cues.a;
                    byte[] data = n9.e_2.x(cues.c, items);
                    m3.g_2 subtitle = new m3.g_2(timeUs, data);
                    output.c.add(subtitle);
                    long seekTimeUs = output.j;
                    if (seekTimeUs == ExoUtil.TIME_UNSET || cues.d >= seekTimeUs) {
                        output.f(subtitle);
                    }
                    return;
                }
            default:
                ((f8.f0_2) target).b((m3.a_2) obj);
                return;
        }
    }

    @Override
    public d1_2 b(int groupIndex, s0_2 group, int[] support) {
        k2.j_2 parameters = (k2.j_2) target;
        f8.f0_2 builder = j0_2.j();
        // Builds one k2.g_2 per track in track order, pairing each index with support[trackIndex];
        // support needs at least group.a entries, and a group of zero tracks yields an empty list.
        for (int trackIndex = 0; trackIndex < group.a; trackIndex++) {
            builder.b(new k2.g_2(groupIndex, group, trackIndex, parameters, support[trackIndex]));
        }
        return builder.f();
    }

    @Override
    public void c(Object result) {
        // Tags 15 and 16 hand the result and target to two helpers on the credential provider; tag
        // 21 and every other tag pass the result to the target's a method.
        switch (type) {
            case 15:
                CredentialProviderPlayServicesImpl.$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc((n0.c_2) target, result);
                return;
            case 16:
                CredentialProviderPlayServicesImpl.$r8$lambda$NQbSk4pvJcM237tlhW3qXRMIF0Y((n0.d_2) target, result);
                return;
            case 21:
                {
                    ((p0.a_2) target).a(result);
                    return;
                }
            default:
                {
                    ((p0.a_2) target).a(result);
                    return;
                }
        }
    }

    @Override
    public boolean d(View view) {
        Class[] classes = (Class[]) target;
        // Returns true on the first class the view is an instance of; an empty array always
        // returns false.
        for (Class cls : classes) {
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object e() {
        switch (type) {
            case 19:
                {
                    o6.f store = ((n6.i_2) target).i;
                    SQLiteDatabase database = store.a();
                    // Both statements run in one transaction, so the dropped-event rows are
                    // cleared and the upload time is set together; if either throws,
                    // endTransaction in the finally block runs without setTransactionSuccessful
                    // and the changes roll back.
                    database.beginTransaction();
                    try {
                        database.compileStatement("DELETE FROM log_event_dropped").execute();
                        // The new value comes from store.n.i() and is joined into the SQL text.
                        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.n.i())
                                .execute();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    // The null return only signals that the work finished.
                    return null;
                }
            default:
                {
                    v9.u_2 owner = (v9.u_2) target;
                    // Each context returned by the store query is passed to RequestHolder.x with 1
                    // and false, one at a time, in iteration order.
                    for (h6.i_2 context : (Iterable<h6.i_2>) ((o6.f) owner.o).c(new m8.f(17))) {
                        ((RequestHolder) owner.p).x(context, 1, false);
                    }
                    return null;
                }
        }
    }

    /**
     * Loads tensor weights from the file, renames them through n5.b_2.m, and builds an n5.b_2
     * model from them. Each rule in the target list then gets its rule file, downloaded first if
     * needed, passed to a callback holding both the rule and the model. A failure while loading,
     * renaming or constructing leaves the model null, and then no rule is processed.
     */
    @Override
    public void f(File file) {
        ArrayList rules = (ArrayList) target;
        HashMap ruleMapping = n5.b_2.m;
        HashMap weights = null;
        // Layout: a 4-byte little-endian header length, a JSON header of tensor shapes, then the float data
        if (!x5.a_2.a.contains(n5.f.class)) {
            try {
                InputStream stream = new FileInputStream(file);
                // The whole file is read into one array sized by available(), and every offset
                // below indexes into that array.
                int available = stream.available();
                DataInputStream dataStream = new DataInputStream(stream);
                byte[] bytes = new byte[available];
                dataStream.readFully(bytes);
                dataStream.close();
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int headerLength = headerBuffer.getInt();
                    // With a header length of 20, the JSON occupies bytes 4 to 23 and tensor data
                    // starts at offset 24.
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, vc.a_2.a);
                        JSONObject shapes = new JSONObject(header);
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                            keys[index] = names.getString(index);
                        }
                        // Sorting fixes the read order, so the float blocks must be stored by
                        // tensor name in lexicographic order; keys "b" and "a" are read as "a"
                        // first.
                        if (count > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean truncated = false;
                        for (int index = 0; index < count; index++) {
                            String key = keys[index];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = shapes.getJSONArray(key);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            // A shape of [3, 4] gives size 12 and a block of 48 bytes; an empty
                            // shape gives size 1.
                            int size = 1;
                            for (int dimension = 0; dimension < rank; dimension++) {
                                shape[dimension] = shapeArray.getInt(dimension);
                                size *= shape[dimension];
                            }
                            int byteLength = size * 4;
                            int end = offset + byteLength;
                            // A tensor running past the end of the data stops parsing and discards
                            // everything parsed so far, leaving weights null.
                            if (end > available) {
                                truncated = true;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteLength);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            n5.a_2 tensor = new n5.a_2(shape);
                            // Copies size floats into tensor.c, which the n5.a_2 built from the
                            // shape must be able to hold.
                            dataBuffer.asFloatBuffer().get(tensor.c, 0, size);
                            parsed.put(key, tensor);
                            // The next tensor's block begins right after this one.
                            offset = end;
                        }
                        if (!truncated) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // an unreadable file yields no weights
            } catch (Throwable e) {
                x5.a_2.a(e, n5.f.class);
            }
        }
        HashMap renamed = null;
        // A key found in the mapping is replaced by its mapped name, and a key absent from it is
        // kept as is; a key mapped to null discards the whole result. With a mapping of "x" to
        // "y", tensor "x" is stored as "y". If two keys end up with the same name, the one
        // iterated later overwrites the earlier.
        if (weights != null) {
            HashMap result = new HashMap<>();
            Map mapping;
            // The mapping is read only while n5.b_2 is absent from x5.a_2.a.
            if (!x5.a_2.a.contains(n5.b_2.class)) {
                try {
                    mapping = n5.b_2.m;
                } catch (Throwable e) {
                    x5.a_2.a(e, n5.b_2.class);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            boolean complete = true;
            for (Map.Entry entry : (Set<Map.Entry>) weights.entrySet()) {
                String key = (String) entry.getKey();
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        complete = false;
                        break;
                    }
                }
                result.put(key, entry.getValue());
            }
            if (complete) {
                renamed = result;
            }
        }
        n5.b_2 model;
        if (renamed != null) {
            try {
                // Any exception from the constructor leaves the model null, so no rules are
                // handled.
                model = new n5.b_2(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            int ruleCount = rules.size();
            for (int index = 0; index < ruleCount; index++) {
                n5.c_2 rule = (n5.c_2) rules.get(index);
                StringBuilder builder = new StringBuilder().append(rule.a).append('_');
                // The file name combines rule.a, an underscore, rule.d and the "_rule" suffix
                // through a4.d_2.k.
                String fileName = a4.d_2.k(rule.d, "_rule", builder);
                String url = rule.c;
                a2.a0_2 callback = new a2.a0_2(4, rule, model);
                File ruleFile = new File(n5.f.a(), fileName);
                // A missing file with a URL starts an asynchronous m5.m_2 download that is given
                // the callback; otherwise the callback gets the file at once, even one that does
                // not exist because the rule has no URL.
                if (url != null && !ruleFile.exists()) {
                    new m5.m_2(url, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.f(ruleFile);
            }
        }
    }

    @Override
    public void g(Object obj) {
        ((UpdateDataFunction) target).a((g.a_2) obj);
    }

    @Override
    public void h(Object reply) {
        // The target is another dispatcher whose own target receives the outcome.
        TransportDispatcher handler = (TransportDispatcher) this.target;
        boolean handled = false;
        // A null reply or a reply without a readable "handled" boolean reports false.
        if (reply != null) {
            try {
                handled = ((JSONObject) reply).getBoolean("handled");
            } catch (JSONException jsonException) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + jsonException);
            }
        }
        ((bb.y) handler.target).c(handled);
    }

    @Override
    public void i(long time, n1.s_2 sink) {
        // Forwards the time and sink together with the L field of the target.
        p2.b_2.f(time, sink, ((j3.m_2) target).L);
    }

    /**
     * POSTs the gzipped, JSON-encoded request payload to the URL in request.n and returns a d2.z_2
     * holding the status code, a redirect URL or null, and a long read from the response body (0
     * when there is none).
     */
    public d2.z_2 sendRequest(RequestHolder request) throws IOException {
        f6.b_2 backend = (f6.b_2) this.target;
        URL url = (URL) request.n;
        String tag = d5.i_2.w("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds; the read timeout comes from backend.g.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.g);
        connection.setDoOutput(true);
        // Redirects are not followed by the connection, so 301, 302 and 307 reach the check below.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.p;
        // The key header is sent only when request.p holds a value.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The resources close in reverse order, gzip first, which writes the gzip trailer before
        // the response is read.
        try (OutputStream outputStream = connection.getOutputStream();
                OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            a4.f encoder = backend.a;
            g6.i_2 payload = (g6.i_2) request.o;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            k9.d_2 config = (k9.d_2) encoder.n;
            k9.e_2 jsonEncoder = new k9.e_2(writer, config.a, config.b, config.c, config.d);
            jsonEncoder.f(payload);
            jsonEncoder.h();
            jsonEncoder.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            d5.i_2.r("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new d2.z_2(500, null, 0L);
        } catch (i9.b_2 | IOException e) {
            d5.i_2.r("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new d2.z_2(400, null, 0L);
        }
        int responseCode = connection.getResponseCode();
        String statusTag = d5.i_2.w("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        d5.i_2.m("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        d5.i_2.m("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // Redirects are reported back with their target instead of being followed
            String location = connection.getHeaderField("Location");
            return new d2.z_2(responseCode, new URL(location), 0L);
        }
        // Any non-redirect status other than 200 returns that code with no URL and 0.
        if (responseCode != 200) {
            return new d2.z_2(responseCode, null, 0L);
        }
        // The body is decompressed only when the response's Content-Encoding is gzip.
        try (InputStream inputStream = connection.getInputStream();
                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                        ? new GZIPInputStream(inputStream)
                        : inputStream) {
            // The a field of the parsed body becomes the third value of the result.
            long waitMillis = g6.m_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
            return new d2.z_2(responseCode, null, waitMillis);
        }
    }

    @Override
    public Object k() {
        switch (type) {
            case 3:
                {
                    // Tag 3 calls a no-argument constructor. An InstantiationException is rethrown
                    // as a RuntimeException, and the other two failures go to a0.a_2.e; if that
                    // call returns, null is returned.
                    Constructor constructor = (Constructor) target;
                    Object instance = null;
                    try {
                        instance = constructor.newInstance(null);
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to invoke constructor '" + ea.c_2.b(constructor)
                                + "' with no args", e);
                    } catch (InvocationTargetException e) {
                        a0.a_2.e("Failed to invoke constructor '" + ea.c_2.b(constructor) + "' with no args",
                                e.getCause());
                    } catch (IllegalAccessException e) {
                        a5.o_2 accessFilter = ea.c_2.a;
                        a0.a_2.e("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                                e);
                    }
                    return instance;
                }
            default:
                {
                    // Any other tag creates the class through ba.x_2.a.a without calling a
                    // constructor, wrapping any exception with advice on how to register a
                    // creator.
                    Class cls = (Class) target;
                    try {
                        return ba.x_2.a.a(cls);
                    } catch (Exception e) {
                        throw new RuntimeException("Unable to create instance of " + cls
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                                e);
                    }
                }
        }
    }
}
