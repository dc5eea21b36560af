/*
 * Stand-in server (README): AuthApi and UserApi. Countries, sign-up, log-in, token refresh, phone confirmation,
 * password recovery, the current user, settings, a new phone number, and avatar uploads, served back under images/.
 */
package server;

import static server.Router.fail;
import static server.Store.id;
import static server.Store.obj;
import static server.Store.text;

import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class AccountRoutes {
    private static final String RECOVERY = "vnext/identities/phone-number/recover-password";

    private AccountRoutes() {
    }

    static void register(Router router, Store store) {
        router.on("GET", "vnext/countries", call -> store.seed.get("countries"));
        router.on("POST", "auth/v2/login/email", call -> {
            JsonObject credentials = call.json();
            // The id is an email or a username, as the log-in screen sends either.
            JsonObject user = store.userBy("email", text(credentials, "id"));
            user = user != null ? user : store.userBy("username", text(credentials, "id"));
            if (user == null || !store.passwords.get(id(user, "userId")).equals(text(credentials, "secret"))) {
                throw fail(400, "Wrong email, username or password");
            }
            store.issueTokens(user);
            return store.account(user);
        });
        router.on("POST", "auth/token/refresh", call -> {
            JsonObject user = store.userBy("refreshToken", text(call.json(), "refreshToken"));
            if (user == null) {
                throw fail(401, "The session has expired: sign in again");
            }
            store.issueTokens(user);
            return store.account(user);
        });
        router.on("POST", "vnext2/users", call -> {
            Map<String, Router.Part> parts = call.parts();
            String email = call.part(parts, "email");
            if (store.userBy("email", email) != null) {
                throw fail(400, "This email is already registered");
            }
            long userId = store.nextId();
            JsonObject user = obj("userId", userId, "username", call.part(parts, "username"), "email", email,
                    "emailConfirmed", false,
                    "receiveFavoriteTeamEmails", Boolean.parseBoolean(call.part(parts, "receiveFavoriteTeamEmails")),
                    "receiveFavoriteTeamNotifications", Boolean.parseBoolean(call.part(parts, "receiveFavoriteTeamNotifications")));
            String password = call.part(parts, "password");
            changePhone(store, user, call.part(parts, "phoneNumber"));
            store.passwords.put(userId, password);
            store.users.put(userId, user);
            if (parts.containsKey("image")) {
                saveImage(call, store, user, parts.get("image"));
            }
            return obj("user_id", userId);
        });
        router.on("POST", "vnext/users/*/confirmation/phone-number", call -> {
            JsonObject user = store.user(call.id(0));
            store.checkCode("phone:" + call.id(0), text(call.json(), "code"), true);
            user.addProperty("phoneNumberConfirmed", true);
            return null;
        });
        router.on("GET", "vnext/users/*/confirmation/phone-number", call -> {
            store.sendCode("phone:" + call.id(0), text(store.user(call.id(0)), "phoneNumber"));
            return null;
        });
        router.on("POST", RECOVERY, call -> {
            String phoneNumber = text(call.json(), "id");
            recoverable(store, phoneNumber);
            store.sendCode("recovery:" + phoneNumber, phoneNumber);
            return null;
        });
        router.on("POST", RECOVERY + "/verify", call -> {
            JsonObject request = call.json();
            store.checkCode("recovery:" + text(request, "id"), text(request, "code"), false);
            return null;
        });
        router.on("POST", RECOVERY + "/restore", call -> {
            JsonObject request = call.json();
            JsonObject user = recoverable(store, text(request, "id"));
            String password = text(request, "secret");
            if (Store.blank(password)) {
                throw fail(400, "Enter a new password");
            }
            store.checkCode("recovery:" + text(request, "id"), text(request, "code"), true);
            store.passwords.put(id(user, "userId"), password);
            return null;
        });
        router.on("GET", "vnext/users/current", call -> store.account(call.user()));
        router.on("PUT", "vnext/users/*/settings", call -> {
            JsonObject user = store.user(call.self(0));
            JsonObject request = call.json();
            String email = text(request, "email");
            JsonObject owner = store.userBy("email", email);
            if (owner != null && owner != user) {
                throw fail(400, "This email is already registered");
            }
            for (String key : new String[]{"username", "email"}) {
                if (Store.blank(text(request, key))) {
                    throw fail(400, key.equals("email") ? "Enter your email" : "Enter your name");
                }
            }
            user.add("username", request.get("username"));
            user.add("email", request.get("email"));
            String phoneNumber = text(request, "phoneNumber");
            if (!Store.blank(phoneNumber) && !phoneNumber.equals(text(user, "phoneNumber"))) {
                changePhone(store, user, phoneNumber);
            }
            String password = text(request, "secret");
            if (!Store.blank(password)) {
                store.passwords.put(call.id(0), password);
            }
            return null;
        });
        router.on("PUT", "vnext/users/*/identities/*", call -> {
            JsonObject user = store.user(call.self(0));
            JsonObject request = call.json();
            if (!call.args.get(1).equals("phone-number")) {
                throw fail(404, "No such identity: " + call.args.get(1));
            }
            if (!store.passwords.get(call.id(0)).equals(text(request, "secret"))) {
                throw fail(400, "Wrong password");
            }
            changePhone(store, user, text(request, "newId"));
            return null;
        });
        router.on("PUT", "vnext/users/*/images", call -> {
            Router.Part file = call.parts().get("file");
            if (file == null) {
                throw fail(400, "Missing file");
            }
            return saveImage(call, store, store.user(call.self(0)), file);
        });
        router.on("GET", "images/*", call -> {
            Router.Part image = store.images.get(call.args.get(0));
            if (image == null) {
                throw fail(404, "No such image");
            }
            return new MockResponse().setHeader("Content-Type", image.type).setBody(new Buffer().write(image.data));
        });
    }

    /** The user whose confirmed phone number it is; 404 when there is none. */
    private static JsonObject recoverable(Store store, String phoneNumber) {
        JsonObject user = store.userBy("phoneNumber", phoneNumber);
        if (user == null || !user.get("phoneNumberConfirmed").getAsBoolean()) {
            throw fail(404, "No account has this confirmed phone number");
        }
        return user;
    }

    /** Sets a new, unconfirmed phone number and sends it a confirmation code. */
    private static void changePhone(Store store, JsonObject user, String phoneNumber) {
        JsonObject owner = store.userBy("phoneNumber", phoneNumber);
        if (Store.blank(phoneNumber) || owner != null && owner != user) {
            throw fail(400, Store.blank(phoneNumber) ? "Enter a phone number" : "This phone number belongs to another account");
        }
        user.addProperty("phoneNumber", phoneNumber);
        user.addProperty("phoneNumberConfirmed", false);
        store.sendCode("phone:" + id(user, "userId"), phoneNumber);
    }

    /** Keeps the image, served at images/NAME on the host the app called, and sets it as the user's. */
    private static JsonObject saveImage(Router.Call call, Store store, JsonObject user, Router.Part image) {
        String name = id(user, "userId") + "-" + store.nextId() + ".jpg";
        store.images.put(name, image);
        String url = call.url("images/" + name);
        JsonObject files = obj("filename", name);
        for (String key : new String[]{"imageOriginal", "imageLarge", "imageMedium", "imageSmall"}) {
            files.addProperty(key, url);
            user.addProperty(key, url);
        }
        return files;
    }
}
