// Stand-in endpoints of the vendor's update and push servers that the main screen calls at its start.
package backend;

import com.google.gson.JsonObject;

final class Start {

    private Start() {
    }

    static void register(Backend b) {
        // the newest build: the state's "appVersion" (code, version); the package is served below
        b.on("/app2/version.htm", (p, body) -> {
            JsonObject version = b.state.getAsJsonObject("appVersion").deepCopy();
            version.addProperty("url", b.url() + "/app2/shouyin.apk");
            return version;
        });
        b.on("/app2/shouyin.apk", (p, body) -> "package " + b.state.getAsJsonObject("appVersion").get("version").getAsString());
        // the push server records the tag it is told for the cashier: .../updateUserJPushType/{siteuserid}/{device}/{tag}
        b.on("/api/v1/notify/cache/updateUserJPushType", (p, body) -> {
            String[] path = p.get("_path").split("/");
            if (path.length < 9) return Backend.fail("参数错误");
            if (!b.state.has("pushTags")) b.state.add("pushTags", new JsonObject());
            b.state.getAsJsonObject("pushTags").addProperty(path[6], path[8]);
            JsonObject data = new JsonObject();
            data.addProperty("Siteuserid", path[6]);
            data.add("Tag", b.state.getAsJsonObject("pushTags").get(path[6]));
            return Backend.ok(data);
        });
    }
}
