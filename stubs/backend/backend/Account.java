// Stand-in endpoints of the vendor's sign-in server: the merchant's accounts from the seed.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Account {

    private Account() {
    }

    static void register(Backend b) {
        b.on("/api/login/", (p, body) -> {
            // one login name may hold several accounts: the one whose password matches signs in
            boolean named = false;
            for (JsonElement e : b.state.getAsJsonArray("accounts")) {
                JsonObject account = e.getAsJsonObject();
                if (account.get("username").getAsString().equals(p.get("username"))) {
                    named = true;
                    if (!account.get("password").getAsString().equals(p.get("password"))) continue;
                    JsonObject data = account.deepCopy();
                    data.remove("username");
                    data.addProperty("Password", account.get("password").getAsString());
                    data.remove("password");
                    return Backend.ok(data);
                }
            }
            return Backend.fail(named ? "密码错误" : "账号不存在");
        });
    }
}
