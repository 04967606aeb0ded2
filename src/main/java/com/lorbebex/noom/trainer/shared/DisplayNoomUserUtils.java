/*
 * Builds a plain-text dump of a NoomUser for display. Each NoomUserAttribute is printed as "NAME:
 * value" with Calendar values in SQL datetime form. Then, for each priority level, a header is
 * printed followed by that level's content ids, one per line. A null user gives an empty string,
 * and priorityContentToDisplay is read only when the user is non-null.
 */
package com.lorbebex.noom.trainer.shared;

import com.solveren.common.utils.SqlDateUtils;
import com.solveren.program.curriculum.NoomUserAttribute;
import com.lorbebex.noom.trainer.goals.content.TaskContent;
import com.lorbebex.noom.trainer.goals.content.PrioritizedTaskContent;
import com.lorbebex.noom.trainer.goals.generation.NoomUser;

import java.util.Calendar;

public class DisplayNoomUserUtils {
    private static void appendWithNewline(StringBuilder builder, String textToAppend) {
        // Every appended line ends in "\n", so sections separated by an extra '\n' show a blank
        // line between them.
        builder.append( textToAppend + "\n");
    }
    public static String getAllNoomUserInfo(final NoomUser noomUser, final PrioritizedTaskContent priorityContentToDisplay) {
        final StringBuilder stringBuilder = new StringBuilder();

        if (noomUser != null) {
            for (NoomUserAttribute attr : NoomUserAttribute.values()) {
                Object attrValue = noomUser.getAttributeValue(attr);
                // Calendar's own toString is long and unreadable, so dates are converted first.
                // Other values go through string concatenation as they are, including null, which
                // prints as "null".
                if (attrValue instanceof Calendar) {
                    attrValue = SqlDateUtils.getSQLDateTimeString((Calendar)attrValue);
                }
                appendWithNewline(stringBuilder, "" + attr.name() + ": " + attrValue);
            }
            for (PrioritizedTaskContent.Priority priority : PrioritizedTaskContent.Priority.values()) {
                stringBuilder.append('\n');
                // Prints, for example, "HIGH(1) Priority Content :" when a level named HIGH
                // reports priority 1.
                appendWithNewline(stringBuilder, priority + "(" + priority.getPriority() + ") Priority Content :");
                for (TaskContent contentForLevel : priorityContentToDisplay.getContentByPriority(priority)) {
                    appendWithNewline(stringBuilder, contentForLevel.contentId);
                }
            }
            stringBuilder.append('\n');
        }

        return stringBuilder.toString();
    }
}
