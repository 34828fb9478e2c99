/*
 * Checks the letter rules of both row adapters by binding single rows straight from the adapters,
 * with no activity or list. Each main-adapter row is given CAPITALS as its entry, so the text a
 * row shows reveals which index of its entry the adapter reads for each letter. bind inflates one
 * holder under a throwaway FrameLayout and reads txtNick after binding a single position.
 */
package com.sylazo.nicks;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The letter rules that the rows of both screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class StyleRulesTest {

    /** A style whose glyph for each letter is its capital, in keyboard order. */
    private static final String CAPITALS = "QWERTYUIOPASDFGHJKLZXCVBNM";

    /**
     * Rows are inflated with this themed context instead of an activity, so a theme is supplied
     * here.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light_NoActionBar);

    @Test
    public void everyLetterIsReadAtItsKeyboardIndexAndOtherCharactersPass() {
        CopyAdapter adapter = mainAdapter(1);
        adapter.setNick("abcdefghijklmnopqrstuvwxyz A-9");
        // 'a' is read at index 10 of its row's entry, its place on the keyboard, which in CAPITALS
        // is 'A'. The space, '-', '9' and the capital A are copied unchanged.
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ A-9", bind(adapter, 0));
    }

    @Test
    public void markRowsAddTheirMarksAfterEachLetterOnly() {
        // Ten rows, so that positions 6 to 9 exist; each row gets CAPITALS too.
        CopyAdapter adapter = mainAdapter(10);
        adapter.setNick("q1m");
        // Each letter is followed by its row's marks, and the digit 1 by none.
        assertEquals("Q\u03361M\u0336", bind(adapter, 6));
        assertEquals("Q\u0332\u0305\u0332\u03051M\u0332\u0305\u0332\u0305", bind(adapter, 7));
        assertEquals("Q\u03371M\u0337", bind(adapter, 8));
        assertEquals("Q\u032b\u032b1M\u032b\u032b", bind(adapter, 9));
    }

    @Test
    public void builtInExtraRowsKeepTheirShapes() {
        CopyExtraAdapter adapter = new CopyExtraAdapter(new ArrayList<>(Collections.nCopies(14, "")), s -> { }, context);
        adapter.setNick("az 1");
        // Two-char letters, each followed by a space.
        assertEquals("\uD83C\uDDE6 \uD83C\uDDFF  1", bind(adapter, 0));
        // Letters wrapped, other characters not.
        assertEquals("╰a╯╰z╯ 1", bind(adapter, 5));
        // The marker before a letter, after any other character.
        assertEquals("☢a☢z ☢1☢", bind(adapter, 13));
    }

    private CopyAdapter mainAdapter(int rows) {
        return new CopyAdapter(new ArrayList<>(Collections.nCopies(rows, CAPITALS)), s -> { }, context);
    }

    /**
     * The view type is always 0, and the FrameLayout serves only as the parent for inflation.
     */
    private String bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.txtNick)).getText().toString();
    }
}
