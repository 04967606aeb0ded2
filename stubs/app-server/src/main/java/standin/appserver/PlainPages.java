/* Part of the stand-in for the app's server (see SocialArea): plain stand-ins for what cannot be had, the community's
 * web pages, the review service's invitation page, the support chat's page and the signature of its token, and the
 * pages that the other areas' answers name at the server's root. Each works from its input and answers a plain page:
 *   GET  community/..  (under the servlets' base; the address the app's community pages follow, from app.server.url)
 *        -> a plain HTML page naming the page asked (the community's, a user's bio with the name of their profile,
 *        or the notification settings);
 *   GET  /trustpilot/invitation/<ac> (at the root) -> {"url"}: the user's review invitation, made once, at
 *        /reviews/<invitation>; GET /reviews/<invitation> -> a plain page for it (404 for one never made);
 *   GraphQL CreateDecagonSignatureToken(accessCode) -> {"externalUserId":<ac>,"expiryEpochInSeconds","signature",
 *        "businessType","partnerId","partnerName"}: the signature an HMAC-SHA256 over "<ac>:<expiry>" with a key made
 *        when the server starts, valid for an hour, and the business type of the user's program;
 *   GET  /support-chat/?externalUserId=..&expiryEpochInSeconds=..&signature=.. (at the root; the page a
 *        configuration's decagonConfig.webContentEndpoint names) -> a plain support chat page for a token this
 *        server signed and that has not expired; 403 for any other;
 *   GET  /tools/<id>, /articles/<id> (HomeArea's contentUrl of a tool, or of an ARTICLE_ tool) -> a page with the
 *        tool's title and subheader from home/tools.json; GET /buyflow/<x> -> the page of the upsell ad whose targetUrl
 *        is buyflow/<x> (home/home.json: its title and button), else the buy flow of the user whose access code x is
 *        (RewardsArea's redirect address), with the plan the user has now;
 *   GET  /rewards/levels/<n>/redeem -> the level's reward (rewards/rewards.json: its gift card, or a donation to
 *        charity); GET /rewards/how-to-earn -> what each action of the rules earns.
 *   404 for a tool, level or user that the data files and the server do not hold. */
package standin.appserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class PlainPages {
    private static final Pattern COMMUNITY = Pattern.compile("/servlets/community(/.*)?");
    private static final Pattern BIO = Pattern.compile("/user/([^/]+)/edit/?");
    private static final Pattern INVITATION = Pattern.compile("/trustpilot/invitation/([^/]+)");
    private static final Pattern REVIEW = Pattern.compile("/reviews/([^/]+)");
    private static final Pattern TOOL = Pattern.compile("/(tools|articles)/([^/]+)");
    private static final Pattern BUYFLOW = Pattern.compile("/buyflow/([^/]+)");
    private static final Pattern REDEEM = Pattern.compile("/rewards/levels/(\\d+)/redeem");
    private static final long TOKEN_SECONDS = 60 * 60;

    private final AppServer server;
    /** The key the support chat's tokens are signed with, made at start. */
    private final byte[] key = new byte[32];
    /** Each user's review invitation. */
    private final Map<String, String> invitations = new HashMap<>();
    /** The data files the pages tell of: the tools, the upsell ads, the rewards' levels and actions. */
    private final JsonArray tools = Area.data("home/tools.json").getAsJsonObject().getAsJsonArray("tools");
    private final JsonArray ads = Area.data("home/home.json").getAsJsonObject().getAsJsonArray("upsellAds");
    private final JsonObject rewards = Area.data("rewards/rewards.json").getAsJsonObject();

    PlainPages(AppServer server) {
        this.server = server;
        new SecureRandom().nextBytes(key);
    }

    Area.Answer http(Area.Call call) {
        String path = call.path();
        Matcher community = COMMUNITY.matcher(path);
        Matcher invitation = INVITATION.matcher(path);
        Matcher review = REVIEW.matcher(path);
        Matcher tool = TOOL.matcher(path);
        Matcher buyflow = BUYFLOW.matcher(path);
        Matcher redeem = REDEEM.matcher(path);
        if (!"GET".equals(call.method())) {
            return null;
        } else if (community.matches()) {
            String page = community.group(1) == null ? "/" : community.group(1);
            Matcher bio = BIO.matcher(page);
            if (bio.matches()) {
                JsonObject profile = server.profile(bio.group(1));
                String name = profile != null && profile.has("name") && profile.get("name").isJsonPrimitive() ? profile.get("name").getAsString() : null;
                return name != null ? page("Your community bio", name) : page("Your community bio", "No profile yet");
            }
            return page.startsWith("/settings") ? page("Community notification settings", "Notifications are on")
                : page("Community", "Welcome to the community");
        } else if (invitation.matches()) {
            String user = invitation.group(1);
            if (!server.holds(user)) {
                return Area.Answer.json(404, "{\"error\":\"no such user\"}");
            }
            String id = invitations.computeIfAbsent(user, u -> UUID.randomUUID().toString());
            return Area.Answer.json(200, "{\"url\":\"" + server.root() + "reviews/" + id + "\"}");
        } else if (review.matches()) {
            return invitations.containsValue(review.group(1)) ? page("Review your experience", "Thank you for sharing your experience")
                : Area.Answer.json(404, "{\"error\":\"no such invitation\"}");
        } else if (path.equals("/support-chat") || path.equals("/support-chat/")) {
            Map<String, String> query = call.query();
            String user = query.get("externalUserId");
            String expiry = query.get("expiryEpochInSeconds");
            boolean valid = user != null && expiry != null && expiry.matches("\\d+") && sign(user, expiry).equals(query.get("signature"))
                && Long.parseLong(expiry) > Instant.now().getEpochSecond();
            return valid ? page("Support", "How can we help?") : Area.Answer.json(403, "{\"error\":\"invalid signature\"}");
        } else if (tool.matches()) {
            for (JsonElement element : tools) {
                JsonObject held = element.getAsJsonObject();
                String id = held.get("id").getAsString();
                if (id.toLowerCase().equals(tool.group(2)) && id.startsWith("ARTICLE_") == tool.group(1).equals("articles")) {
                    return page(held.get("title").getAsString(), held.has("subheader") ? held.get("subheader").getAsString() : "One of your tools");
                }
            }
            return Area.Answer.json(404, "{\"error\":\"no such tool\"}");
        } else if (buyflow.matches()) {
            for (JsonElement element : ads) {
                JsonObject content = element.getAsJsonObject().getAsJsonObject("content");
                if (content.get("targetUrl").getAsString().equals("buyflow/" + buyflow.group(1))) {
                    return page(content.has("title") ? content.get("title").getAsString() : content.get("buttonText").getAsString(),
                        content.get("buttonText").getAsString());
                }
            }
            String user = buyflow.group(1);
            return server.holds(user) ? page("Choose your plan", "Your plan now: " + server.subscription(user))
                : Area.Answer.json(404, "{\"error\":\"no such user\"}");
        } else if (redeem.matches()) {
            for (JsonElement element : rewards.getAsJsonArray("levels")) {
                JsonObject level = element.getAsJsonObject();
                if (level.get("level").getAsString().equals(redeem.group(1))) {
                    JsonObject card = level.has("giftCard") ? level.getAsJsonObject("giftCard") : null;
                    return page("Redeem level " + redeem.group(1), card == null ? "A donation to charity"
                        : "A gift card of " + card.get("units").getAsInt() + " " + card.get("currencyCode").getAsString());
                }
            }
            return Area.Answer.json(404, "{\"error\":\"no such level\"}");
        } else if (path.equals("/rewards/how-to-earn")) {
            StringBuilder text = new StringBuilder();
            for (Map.Entry<String, JsonElement> action : rewards.getAsJsonObject("actions").entrySet()) {
                JsonObject rule = action.getValue().getAsJsonObject();
                text.append(text.length() == 0 ? "" : "; ").append(rule.get("reason").getAsString().toLowerCase().replace('_', ' '))
                    .append(" earns ").append(rule.get("amount").getAsInt()).append(" a day");
            }
            return page("How to earn", text.toString());
        }
        return null;
    }

    JsonObject graphql(String operation, JsonObject variables, String accessCode) {
        if (!"CreateDecagonSignatureToken".equals(operation)) {
            return null;
        }
        String expiry = Long.toString(Instant.now().getEpochSecond() + TOKEN_SECONDS);
        List<JsonObject> programs = server.kept(accessCode, "PROGRAM");
        JsonObject token = new JsonObject();
        token.addProperty("externalUserId", accessCode);
        token.addProperty("expiryEpochInSeconds", Long.parseLong(expiry));
        token.addProperty("signature", sign(accessCode, expiry));
        token.add("businessType", programs.isEmpty() ? null : programs.get(programs.size() - 1).get("businessType"));
        token.add("partnerId", null);
        token.add("partnerName", null);
        JsonObject data = new JsonObject();
        data.add("createDecagonSignatureToken", token);
        return data;
    }

    private String sign(String user, String expiry) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return HexFormat.of().formatHex(mac.doFinal((user + ":" + expiry).getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Area.Answer page(String title, String text) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
            + "</h1><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        return new Area.Answer(200, html.getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }
}
