// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves: no chat service is
// reached; the visitor's own messages make up the chat log.
package zendesk.chat;

public class VisitorInfo {
    private final String email;
    private final String name;

    private VisitorInfo(String email, String name) {
        this.email = email;
        this.name = name;
    }

    public String getEmail() { return email; }

    public String getName() { return name; }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private String email;
        private String name;

        public Builder withEmail(String email) { this.email = email; return this; }

        public Builder withName(String name) { this.name = name; return this; }

        public VisitorInfo build() { return new VisitorInfo(email, name); }
    }
}
