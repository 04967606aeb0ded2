// Stand-in for the Zendesk Chat SDK (zendesk.chat), which no registry serves.
package zendesk.chat;

public class Chat {
}
