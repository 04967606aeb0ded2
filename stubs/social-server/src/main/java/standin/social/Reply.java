/* Part of the stand-ins for the community servlets (see GroupsServer and KudosServer): the answer to one request,
 * its HTTP status and JSON body, as the servlets give it whether they run on their own port or in the app server's
 * process. */
package standin.social;

public record Reply(int status, String json) {
}
