// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProfileProvider {
    private final Set<String> visitorTags = new LinkedHashSet<>();
    private VisitorInfo visitorInfo;

    ProfileProvider() {}

    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.addAll(tags);
        if (callback != null) callback.onSuccess(null);
    }

    public void removeVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.removeAll(tags);
        if (callback != null) callback.onSuccess(null);
    }

    public Set<String> getVisitorTags() { return visitorTags; }

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) callback.onSuccess(null);
    }

    public VisitorInfo getVisitorInfo() { return visitorInfo; }
}
