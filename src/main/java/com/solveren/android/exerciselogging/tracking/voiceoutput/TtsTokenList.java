/*
 * An ordered, growable list of spoken tokens that callers fill through chained append calls and
 * then hand to TextToSpeech.convert. It also prints its contents for debugging.
 */
package com.solveren.android.exerciselogging.tracking.voiceoutput;

import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class TtsTokenList
{
    private ArrayList<TtsToken> tokens = new ArrayList<TtsToken>();

    public TtsTokenList append(TtsToken token)
    {
        tokens.add(token);
        return this;
    }

    /**
     * Copies the other list's token references onto the end; the other list is not changed.
     */
    public TtsTokenList append(TtsTokenList otherList)
    {
        tokens.addAll(otherList.tokens);
        return this;
    }

    /**
     * Returns the live backing list, so changes made through it change this object.
     */
    public ArrayList<TtsToken> getTokens() { return tokens; }

    public void printDebugOutput()
    {
        // Logs only while the debug-output flag is enabled.
        if (DebugUtils.FLAG_IS_DEBUG_OUTPUT_ENABLED.value())
        {
            for (int i=0; i<tokens.size(); ++i)
            {
                DebugUtils.debugLog("TtsTokenList", i + ": " + tokens.get(i).toString());
            }
        }
    }

    public TtsTokenList remove(int index)
    {
        tokens.remove(index);
        return this;
    }

    public int size()
    {
        return tokens.size();
    }

    @Override
    public String toString()
    {
        StringBuilder result = new StringBuilder("TtsTokenList[");
        for (int i=0; i<tokens.size(); ++i)
        {
            result.append(i + ": " + tokens.get(i).toString());
        }

        result.append("]");
        return result.toString();
    }
}
