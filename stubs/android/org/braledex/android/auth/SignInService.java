// Stand-in for the sign-in service behind the SDK core (see README, "Stand-ins"). It runs inside
// the app, on one worker thread, and answers the journeys that the sign-in pages expect:
//  - Login: user name (an unknown name is refused, "error://usernameerror"), then password (a wrong
//    one comes back with passwordretry; the fifth locks the account, "error://accountlock"); "reset"
//    sends a code (ResetPassOTP), then asks for a new password (CreatePassword).
//  - Register: the account form (actionType "Validate" checks one field, "Submit" all; a mail or
//    phone already used is refused as UNIQUE), then the activation code sent to the mail
//    (Email Otp, with "resendcode"); the right code creates the account and signs it in.
// Users come from the raw resource braledex_users.json; accounts made or changed at run time are
// kept in preferences. Codes are "sent" to an outbox (lastCodeSentTo) and to logcat. Tokens are
// JWTs signed with HMAC-SHA256 with a key made on the device.
package org.braledex.android.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.braledex.android.auth.callback.Callback;
import org.braledex.android.auth.callback.ChoiceCallback;
import org.braledex.android.auth.callback.HiddenValueCallback;
import org.braledex.android.auth.callback.MetadataCallback;
import org.braledex.android.auth.callback.NameCallback;
import org.braledex.android.auth.callback.PasswordCallback;
import org.braledex.android.auth.exception.AuthenticationException;
import org.braledex.android.auth.exception.AuthenticationRequiredException;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SignInService {
    static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final String TAG = "SignInService";
    private static final String USERS_FILE = "braledex_users";
    private static final long TOKEN_SECONDS = 3600;
    private static final int MAX_PASSWORD_FAILURES = 5;
    private static final Map<String, String> OUTBOX = new ConcurrentHashMap<>();
    private static SignInService instance;

    private final Context context;
    private final SharedPreferences server;
    private final SharedPreferences session;
    private final Map<String, Journey> journeys = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private static final class Journey {
        final String service;
        String step;
        JSONObject user;
        String code;
        int failures;

        Journey(String service, String step) {
            this.service = service;
            this.step = step;
        }
    }

    private SignInService(Context context) {
        this.context = context;
        server = context.getSharedPreferences("braledex_signin_service", Context.MODE_PRIVATE);
        session = context.getSharedPreferences("braledex_signin_session", Context.MODE_PRIVATE);
    }

    static synchronized SignInService get(Context context) {
        Context app = context.getApplicationContext();
        Config.getInstance(app);
        if (instance == null || instance.context != app) instance = new SignInService(app);
        return instance;
    }

    /** The last code sent to this user name (its mailbox), or null. */
    public static String lastCodeSentTo(String username) {
        return OUTBOX.get(username.toLowerCase());
    }

    // ---- journeys ------------------------------------------------------------------------------

    void start(String service, NodeListener<FRUser> listener) {
        WORKER.execute(() -> {
            String authId = UUID.randomUUID().toString();
            boolean register = service.equals(Config.getInstance(context).registrationServiceName);
            Journey journey = new Journey(service, register ? "form" : "username");
            journeys.put(authId, journey);
            log(service, "start", null);
            listener.onCallbackReceived(register ? formNode(authId, service) : usernameNode(authId, service));
        });
    }

    void submit(Node node, NodeListener<FRUser> listener) {
        WORKER.execute(() -> {
            Journey journey = journeys.get(node.getAuthId());
            String step = journey == null ? "unknown" : journey.step;
            log(node.getAuthServiceId(), step, null);
            try {
                Object answer = answer(journey, node);
                log(node.getAuthServiceId(), step, answer instanceof Node ? "next node" : "signed in");
                if (answer instanceof FRUser) {
                    journeys.remove(node.getAuthId());
                    listener.onSuccess((FRUser) answer);
                } else {
                    listener.onCallbackReceived((Node) answer);
                }
            } catch (AuthenticationException e) {
                log(node.getAuthServiceId(), step, e.getMessage());
                listener.onException(e);
            } catch (JSONException e) {
                listener.onException(e);
            }
        });
    }

    private Object answer(Journey j, Node node) throws AuthenticationException, JSONException {
        // Journeys live only in the in-memory map and never expire, so this "timed out" refusal
        // comes only for an authId that is not there. That is a journey already ended by a
        // sign-in, or one begun before the process restarted. A real sign-in server gives it when
        // its session's time runs out.
        if (j == null) throw refused(400, "Authentication Error: the sign-in session has timed out", null);
        if (node instanceof SocialNode) throw refused(401, "Social sign-in is not offered", null);
        String authId = node.getAuthId();
        switch (j.step) {
            case "username": {
                JSONObject user = findUser(text(node, null));
                if (user == null) throw refused(401, "Unknown user", "error://usernameerror");
                if (user.optBoolean("locked")) throw refused(401, "Account locked", "error://accountlock");
                j.user = user;
                j.step = "password";
                return passwordNode(authId, j, false);
            }
            case "password": {
                if (choice(node) == 1) {
                    j.step = "resetCode";
                    sendCode(j);
                    return codeNode(authId, j, "ResetPassOTP", "ResetGetCode");
                }
                if (j.user.getString("password").equals(password(node))) return signIn(j.user);
                if (++j.failures >= MAX_PASSWORD_FAILURES) {
                    saveUser(j.user.put("locked", true));
                    throw refused(401, "Account locked", "error://accountlock");
                }
                return passwordNode(authId, j, true);
            }
            case "resetCode":
            case "verifyCode": {
                if ("resendcode".equalsIgnoreCase(selected(node))) {
                    sendCode(j);
                    return codeNode(authId, j, promptOf(node), stageOf(j));
                }
                if (j.code == null || !j.code.equals(trim(text(node, null)))) {
                    throw refused(401, "Wrong code", "error://otperror");
                }
                j.code = null;
                if (j.step.equals("verifyCode")) {
                    saveUser(j.user);
                    return signIn(j.user);
                }
                j.step = "newPassword";
                List<Callback> callbacks = new ArrayList<>();
                callbacks.add(new MetadataCallback("CreatePassword", j.user.getString("username"), false));
                callbacks.add(new PasswordCallback("CreatePassword"));
                return new Node(authId, j.service, callbacks);
            }
            case "newPassword": {
                String password = password(node);
                if (password.equals(j.user.getString("password"))) {
                    throw refusedFields("PASSWORD_IN_HISTORY", "The password was used recently", new JSONObject());
                }
                saveUser(j.user.put("password", password).put("locked", false));
                return signIn(j.user);
            }
            case "form": {
                boolean validate = "Validate".equalsIgnoreCase(selected(node, "actionType"));
                JSONObject user = new JSONObject().put("username", trim(text(node, "mail")))
                        .put("mail", trim(text(node, "mail"))).put("givenName", trim(text(node, "givenName")))
                        .put("sn", trim(text(node, "sn"))).put("telephoneNumber", trim(text(node, "telephoneNumber")))
                        .put("password", password(node));
                JSONObject details = new JSONObject();
                for (String field : new String[]{"mail", "telephoneNumber"}) {
                    String value = user.getString(field);
                    if (!value.isEmpty() && findUser(value) != null) details.put(field, new JSONArray().put("UNIQUE"));
                }
                if (!validate) {
                    for (String field : new String[]{"givenName", "sn", "mail", "telephoneNumber", "password"}) {
                        if (user.getString(field).isEmpty()) details.put(field, new JSONArray().put("REQUIRED"));
                    }
                }
                if (details.length() > 0) throw refusedFields("ACCOUNT_INVALID", "The account can't be created", details);
                if (validate) return new Node(authId, j.service, node.getCallbacks());
                j.user = user.put("guid", UUID.randomUUID().toString());
                j.step = "verifyCode";
                sendCode(j);
                return codeNode(authId, j, "Email Otp", "VerifyAccount");
            }
            default:
                throw refused(400, "Authentication Error: the journey has ended", null);
        }
    }

    private String stageOf(Journey j) {
        return j.step.equals("resetCode") ? "ResetGetCode" : "VerifyAccount";
    }

    private void sendCode(Journey j) throws JSONException {
        j.code = String.format("%06d", random.nextInt(1_000_000));
        String to = j.user.getString("username");
        OUTBOX.put(to.toLowerCase(), j.code);
        Log.i(TAG, "code " + j.code + " sent to " + to);
    }

    // ---- nodes ---------------------------------------------------------------------------------

    private Node usernameNode(String authId, String service) {
        return new Node(authId, service, Arrays.asList(
                new ChoiceCallback("Prompt", Arrays.asList("Azure"), 0), new NameCallback("User Name")));
    }

    private Node passwordNode(String authId, Journey j, boolean retry) throws JSONException {
        return new Node(authId, j.service, Arrays.asList(
                new MetadataCallback(null, j.user.getString("username"), retry),
                new PasswordCallback("Password"),
                new ChoiceCallback("Prompt", Arrays.asList("Continue", "Reset"), 0)));
    }

    private Node codeNode(String authId, Journey j, String prompt, String stage) throws JSONException {
        return new Node(authId, j.service, Arrays.asList(
                new MetadataCallback(stage, j.user.getString("username"), false),
                new NameCallback(prompt),
                new ChoiceCallback("Prompt", Arrays.asList("Submit", "resendcode"), 0)));
    }

    private Node formNode(String authId, String service) {
        return new Node(authId, service, Arrays.asList(
                new NameCallback("givenName"), new NameCallback("sn"), new NameCallback("mail"),
                new NameCallback("telephoneNumber"), new PasswordCallback("Password"),
                new ChoiceCallback("Prompt", Arrays.asList("Azure"), 0),
                new ChoiceCallback("actionType", Arrays.asList("Submit", "Validate"), 0),
                new HiddenValueCallback("brand", ""), new HiddenValueCallback("i18n", "")));
    }

    // ---- reading the answered callbacks ---------------------------------------------------------

    /** The text of the NameCallback with this prompt (the first one when prompt is null). */
    private static String text(Node node, String prompt) {
        for (Callback c : node.getCallbacks()) {
            if (c instanceof NameCallback && (prompt == null || prompt.equals(((NameCallback) c).getPrompt()))) {
                return ((NameCallback) c).getName();
            }
        }
        return null;
    }

    private static String promptOf(Node node) {
        for (Callback c : node.getCallbacks()) {
            if (c instanceof NameCallback) return ((NameCallback) c).getPrompt();
        }
        return null;
    }

    private static int choice(Node node) {
        for (Callback c : node.getCallbacks()) {
            if (c instanceof ChoiceCallback) {
                return ((ChoiceCallback) c).getSelectedIndex();
            }
        }
        return -1;
    }

    private static String selected(Node node, String prompt) {
        for (Callback c : node.getCallbacks()) {
            if (c instanceof ChoiceCallback && prompt.equals(((ChoiceCallback) c).getPrompt())) {
                return ((ChoiceCallback) c).getSelectedChoice();
            }
        }
        return null;
    }

    private static String selected(Node node) {
        return selected(node, "Prompt");
    }

    private static String password(Node node) {
        for (Callback c : node.getCallbacks()) {
            if (c instanceof PasswordCallback && ((PasswordCallback) c).getPassword() != null) {
                return new String(((PasswordCallback) c).getPassword());
            }
        }
        return "";
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static AuthenticationException refused(int code, String message, String failureUrl) throws JSONException {
        JSONObject error = new JSONObject().put("code", code).put("message", message);
        if (failureUrl != null) error.put("detail", new JSONObject().put("failureUrl", failureUrl));
        return new AuthenticationException(error.toString());
    }

    /** A refusal whose failure URL carries the error object: {code, message, details: {field: [..]}}. */
    private static AuthenticationException refusedFields(String code, String message, JSONObject details) throws JSONException {
        String object = new JSONObject().put("code", code).put("message", message).put("details", details).toString();
        try {
            return refused(401, message, "/errorObject?m=" + URLEncoder.encode(object, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- users ---------------------------------------------------------------------------------

    /** The user whose user name, mail or phone digits equal this text, or null. */
    private JSONObject findUser(String name) throws JSONException {
        String key = trim(name);
        if (key.isEmpty()) return null;
        String digits = key.matches("[0-9 ()+-]+") ? key.replaceAll("[^0-9]", "") : null;
        for (JSONObject user : users()) {
            if (user.getString("username").equalsIgnoreCase(key) || user.optString("mail").equalsIgnoreCase(key)
                    || (digits != null && digits.equals(user.optString("telephoneNumber")))) {
                return user;
            }
        }
        return null;
    }

    private List<JSONObject> users() throws JSONException {
        Map<String, JSONObject> byName = new java.util.LinkedHashMap<>();
        int id = context.getResources().getIdentifier(USERS_FILE, "raw", context.getPackageName());
        try (InputStream in = context.getResources().openRawResource(id); Scanner s = new Scanner(in, "UTF-8")) {
            JSONArray list = new JSONObject(s.useDelimiter("\\A").next()).getJSONArray("users");
            for (int i = 0; i < list.length(); i++) {
                JSONObject u = list.getJSONObject(i);
                byName.put(u.getString("username").toLowerCase(), u);
            }
        } catch (java.io.IOException | android.content.res.Resources.NotFoundException e) {
            Log.w(TAG, "no users file res/raw/" + USERS_FILE);
        }
        for (Map.Entry<String, ?> e : server.getAll().entrySet()) {
            if (e.getKey().startsWith("user:")) byName.put(e.getKey().substring(5), new JSONObject((String) e.getValue()));
        }
        return new ArrayList<>(byName.values());
    }

    private void saveUser(JSONObject user) throws JSONException {
        server.edit().putString("user:" + user.getString("username").toLowerCase(), user.toString()).apply();
    }

    // ---- tokens and the session ----------------------------------------------------------------

    private FRUser signIn(JSONObject user) throws JSONException {
        String refreshToken = UUID.randomUUID().toString();
        server.edit().putString("refresh:" + refreshToken, user.getString("username")).apply();
        FRUser signedIn = new FRUser(user.getString("username"), issue(user, refreshToken));
        saveSession(signedIn, null);
        FRUser.setCurrentUser(signedIn);
        return signedIn;
    }

    private AccessToken issue(JSONObject user, String refreshToken) throws JSONException {
        long now = System.currentTimeMillis() / 1000;
        Config config = Config.getInstance(context);
        // the profile claims tell the vehicle backend who the account is (its name, mail and phone)
        String access = jwt(new JSONObject().put("sub", user.getString("guid")).put("iss", String.valueOf(config.url))
                .put("aud", config.clientId).put("scope", config.scope).put("iat", now).put("exp", now + TOKEN_SECONDS)
                .put("given_name", user.optString("givenName")).put("family_name", user.optString("sn"))
                .put("email", user.optString("mail", user.getString("username"))).put("phone_number", user.optString("telephoneNumber")));
        String id = jwt(new JSONObject().put("sub", user.getString("guid")).put("aud", config.clientId)
                .put("email", user.optString("mail", user.getString("username"))).put("given_name", user.optString("givenName"))
                .put("family_name", user.optString("sn")).put("iat", now).put("exp", now + TOKEN_SECONDS));
        return new AccessToken(access, id, refreshToken, "Bearer", config.scope, TOKEN_SECONDS,
                new Date((now + TOKEN_SECONDS) * 1000));
    }

    AccessToken refresh(String refreshToken) throws AuthenticationRequiredException {
        try {
            String username = refreshToken == null ? null : server.getString("refresh:" + refreshToken, null);
            JSONObject user = username == null ? null : findUser(username);
            if (user == null) throw new AuthenticationRequiredException("invalid_grant: the refresh token is not valid");
            return issue(user, refreshToken);
        } catch (JSONException e) {
            throw new AuthenticationRequiredException(e.getMessage());
        }
    }

    void revoke(String refreshToken) {
        server.edit().remove("refresh:" + refreshToken).apply();
    }

    void saveSession(FRUser user, AccessToken token) {
        try {
            if (user == null) {
                session.edit().clear().apply();
            } else {
                AccessToken t = token != null ? token : user.getAccessToken();
                session.edit().putString("username", user.getUsername()).putString("token", t.toJson()).apply();
            }
        } catch (JSONException | AuthenticationRequiredException e) {
            Log.e(TAG, "session not saved", e);
        }
    }

    FRUser restoreSession() {
        String token = session.getString("token", null);
        try {
            return token == null ? null : new FRUser(session.getString("username", ""), AccessToken.fromJson(token));
        } catch (JSONException e) {
            return null;
        }
    }

    private String jwt(JSONObject claims) {
        try {
            String data = b64(new JSONObject().put("alg", "HS256").put("typ", "JWT").toString().getBytes(StandardCharsets.UTF_8))
                    + "." + b64(claims.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey(), "HmacSHA256"));
            return data + "." + b64(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] signingKey() {
        String key = server.getString("signingKey", null);
        if (key == null) {
            byte[] bytes = new byte[32];
            random.nextBytes(bytes);
            key = b64(bytes);
            server.edit().putString("signingKey", key).apply();
        }
        return Base64.decode(key, Base64.URL_SAFE);
    }

    private static String b64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private void log(String service, String step, String result) {
        FRAuthLogger logger = FRAuth.authLogger;
        if (logger == null) return;
        Config config = Config.getInstance(context);
        String url = config.url + "/json/realms/" + config.realm + "/authenticate?authIndexType=service&authIndexValue=" + service;
        if (result == null) logger.onRecordRequestLog(url, null, "step " + step);
        else logger.onRecordResponseLog(url, null, "step " + step + ": " + result);
    }
}
