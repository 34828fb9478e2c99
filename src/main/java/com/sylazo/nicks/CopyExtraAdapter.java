/*
 * Turns one nickname into a list of restyled variants, one per RecyclerView row, each with a copy
 * button. Callers set the text through setNick and a prefix and suffix through setR and setL. Each
 * setter stores its value and asks the adapter to rebind every row. During binding,
 * onBindViewHolder picks a style from the row position. Rows 0 to 13 use fixed per-letter mappings
 * in the code, and later rows translate letters through the matching string in stylesList. The
 * bound text is sR, then the styled nick, then sL, and the copy button passes that exact displayed
 * text to CopyAdapterListener.onCopy.
 */
package com.sylazo.nicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * Uses a single view type, so every row comes from onCreateViewHolder as a ViewHolder. It also
 * implements View.OnClickListener, but the copy action is wired per row with a lambda instead of
 * through onClick.
 */
public class CopyExtraAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    /**
     * Supplies the row count through getItemCount. Only entries at positions 14 and above are read
     * for content, by the last branch of onBindViewHolder; entries 0 to 13 only count toward the
     * size. Each entry that is read must hold at least 26 chars, because index 25 is the highest
     * one looked up.
     */
    private ArrayList<String> stylesList = new ArrayList<>();
    /**
     * Receives the processed text when a row's copy button is tapped. It is called from the lambda
     * installed in onBindViewHolder, with whatever the row's TextView shows at tap time.
     */
    private CopyAdapterListener listener;
    /**
     * Stored by the constructor; nothing in the binding path reads it, since inflation uses the
     * parent's context instead.
     */
    private Context context;

    /**
     * Holds the source text that every row restyles. It starts empty, so before setNick is called
     * each row shows only sR followed by sL. It must not be null, because onBindViewHolder calls
     * nick.length() on it.
     */
    private String nick = "";

    /**
     * Placed before the styled nick in every row's text, by the format call in onBindViewHolder;
     * setR updates it. It starts empty, so by default nothing is prefixed.
     */
    private String sR = "";
    /**
     * Placed after the styled nick in every row's text, by the format call in onBindViewHolder;
     * setL updates it. It starts empty, so by default nothing is appended.
     */
    private String sL = "";

    /**
     * Callback contract between this adapter and its host. It fires once per copy-button tap and
     * never during binding.
     */
    public interface CopyAdapterListener {
        /**
         * Receives the full displayed string, prefix and suffix included. For example, with sR
         * "[", sL "]" and row 2 showing nick "ab", the argument is "[" + the two substituted chars
         * + "]".
         */
        void onCopy(String nickProcessed);
    }

    /**
     * Keeps the given list reference itself rather than the empty list from the field initializer.
     * Changes a caller makes to that list later are therefore seen by getItemCount and the last
     * styling branch, though no refresh happens until one of the setters runs.
     */
    public CopyExtraAdapter(ArrayList<String> stylesList, CopyAdapterListener listener, Context context) {
        this.stylesList = stylesList;
        this.listener = listener;
        this.context = context;
    }

    /**
     * Replaces the source text for all rows at once. No diffing is done; notifyDataSetChanged
     * makes RecyclerView rebind every visible row, which reruns the per-letter conversion for each
     * of them.
     */
    public void setNick(String nick) {
        this.nick = nick;
        // Needed because the rows' text is computed during binding; without this call the rows
        // already on screen would keep showing the old nickname until scrolled out and back.
        notifyDataSetChanged();
    }

    /**
     * Builds a holder from the item_copy layout for every row, since there is only one view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passes attachToRoot false so the parent's layout params are applied while RecyclerView
        // itself decides when to attach the view. Attaching here would add the view to the parent
        // twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_copy, parent, false);
        return new ViewHolder(view);

    }

    /**
     * Builds the row text for one position by walking nick one char at a time. Each lowercase a to
     * z char is replaced by the style's output for that letter, and every other char (uppercase,
     * digits, spaces, punctuation) falls to the default branch, which copies it unchanged. Row
     * 13's default branch also appends a symbol after the char. The result is wrapped in sR and sL
     * and then shown. The whole string is rebuilt on each bind, so no per-row state survives
     * between binds.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast always succeeds, because onCreateViewHolder returns this ViewHolder type for
        // every row.
        final ViewHolder v = (ViewHolder) holder;

        // Starts empty on each bind, so an empty nick produces an empty styled part and the row
        // shows just sR followed by sL.
        StringBuilder nickText = new StringBuilder();

        //feed android letters style
        if (position == 0) {

            // Iterates over UTF-16 chars rather than code points, so a supplementary character
            // already in nick is handled as two separate chars. Both are non-letters, so both
            // reach the default branch and are copied in order, which leaves the pair intact.
            for (int i = 0; i < nick.length(); i++) {

                // Row 0: each letter becomes a two-char surrogate pair followed by a space. For
                // example, "ab!" yields pair, space, pair, space, then "!", which is 7 chars.
                // Non-letters get no trailing space, so the text ends with a space only when the
                // last char is a letter.
                switch (nick.charAt(i)) {
                    case 'a':
                        // The escape is a high surrogate plus a low surrogate, which together form
                        // one code point. The trailing space belongs to the same literal, so it is
                        // appended for every mapped letter.
                        nickText.append("\uD83C\uDDE6 ");
                        break;
                    case 'b':
                        nickText.append("\uD83C\uDDE7 ");
                        break;
                    case 'c':
                        nickText.append("\uD83C\uDDE8 ");
                        break;
                    case 'd':
                        nickText.append("\uD83C\uDDE9 ");
                        break;
                    case 'e':
                        nickText.append("\uD83C\uDDEA ");
                        break;
                    case 'f':
                        nickText.append("\uD83C\uDDEB ");
                        break;
                    case 'g':
                        nickText.append("\uD83C\uDDEC ");
                        break;
                    case 'h':
                        nickText.append("\uD83C\uDDED ");
                        break;
                    case 'i':
                        nickText.append("\uD83C\uDDEE ");
                        break;
                    case 'j':
                        nickText.append("\uD83C\uDDEF ");
                        break;
                    case 'k':
                        nickText.append("\uD83C\uDDF0 ");
                        break;
                    case 'l':
                        nickText.append("\uD83C\uDDF1 ");
                        break;
                    case 'm':
                        nickText.append("\uD83C\uDDF2 ");
                        break;
                    case 'n':
                        nickText.append("\uD83C\uDDF3 ");
                        break;
                    case 'o':
                        nickText.append("\uD83C\uDDF4 ");
                        break;
                    case 'p':
                        nickText.append("\uD83C\uDDF5 ");
                        break;
                    case 'q':
                        nickText.append("\uD83C\uDDF6 ");
                        break;
                    case 'r':
                        nickText.append("\uD83C\uDDF7 ");
                        break;
                    case 's':
                        nickText.append("\uD83C\uDDF8 ");
                        break;
                    case 't':
                        nickText.append("\uD83C\uDDF9 ");
                        break;
                    case 'u':
                        nickText.append("\uD83C\uDDFA ");
                        break;
                    case 'v':
                        nickText.append("\uD83C\uDDFB ");
                        break;
                    case 'w':
                        nickText.append("\uD83C\uDDFC ");
                        break;
                    case 'x':
                        nickText.append("\uD83C\uDDFD ");
                        break;
                    case 'y':
                        nickText.append("\uD83C\uDDFE ");
                        break;
                    case 'z':
                        nickText.append("\uD83C\uDDFF ");
                        break;
                    default:
                        // Copies the char as it is; uppercase letters land here too, because the
                        // cases only match lowercase a to z.
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 1) {
            //feed parenthesized-letters style
            for (int i = 0; i < nick.length(); i++) {

                // Row 1: each letter maps to one BMP char whose code rises by one per letter, from
                // a to z, so the output has the same length as nick. For example, "ab" becomes two
                // chars with consecutive codes.
                switch (nick.charAt(i)) {
                    case 'a':
                        // A single char with no surrounding brackets is appended, unlike rows 5 to
                        // 10, which add a prefix and a suffix around the letter itself.
                        nickText.append("\u249c");
                        break;
                    case 'b':
                        nickText.append("\u249d");
                        break;
                    case 'c':
                        nickText.append("\u249e");
                        break;
                    case 'd':
                        nickText.append("\u249f");
                        break;
                    case 'e':
                        nickText.append("\u24a0");
                        break;
                    case 'f':
                        nickText.append("\u24a1");
                        break;
                    case 'g':
                        nickText.append("\u24a2");
                        break;
                    case 'h':
                        nickText.append("\u24a3");
                        break;
                    case 'i':
                        nickText.append("\u24a4");
                        break;
                    case 'j':
                        nickText.append("\u24a5");
                        break;
                    case 'k':
                        nickText.append("\u24a6");
                        break;
                    case 'l':
                        nickText.append("\u24a7");
                        break;
                    case 'm':
                        nickText.append("\u24a8");
                        break;
                    case 'n':
                        nickText.append("\u24a9");
                        break;
                    case 'o':
                        nickText.append("\u24aa");
                        break;
                    case 'p':
                        nickText.append("\u24ab");
                        break;
                    case 'q':
                        nickText.append("\u24ac");
                        break;
                    case 'r':
                        nickText.append("\u24ad");
                        break;
                    case 's':
                        nickText.append("\u24ae");
                        break;
                    case 't':
                        nickText.append("\u24af");
                        break;
                    case 'u':
                        nickText.append("\u24b0");
                        break;
                    case 'v':
                        nickText.append("\u24b1");
                        break;
                    case 'w':
                        nickText.append("\u24b2");
                        break;
                    case 'x':
                        nickText.append("\u24b3");
                        break;
                    case 'y':
                        nickText.append("\u24b4");
                        break;
                    case 'z':
                        nickText.append("\u24b5");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 2) {
            //feed full-size style
            for (int i = 0; i < nick.length(); i++) {

                // Row 2: each letter maps to one BMP char whose code rises by one per letter, from
                // a to z, so the output length equals nick's length. As with every row, chars
                // outside a to z are copied as they are.
                switch (nick.charAt(i)) {
                    case 'a':
                        // The letter's replacement is a single char, so case 'b' is this code plus
                        // one and case 'z' is this code plus 25, as the following cases show.
                        nickText.append("\uff41");
                        break;
                    case 'b':
                        nickText.append("\uff42");
                        break;
                    case 'c':
                        nickText.append("\uff43");
                        break;
                    case 'd':
                        nickText.append("\uff44");
                        break;
                    case 'e':
                        nickText.append("\uff45");
                        break;
                    case 'f':
                        nickText.append("\uff46");
                        break;
                    case 'g':
                        nickText.append("\uff47");
                        break;
                    case 'h':
                        nickText.append("\uff48");
                        break;
                    case 'i':
                        nickText.append("\uff49");
                        break;
                    case 'j':
                        nickText.append("\uff4a");
                        break;
                    case 'k':
                        nickText.append("\uff4b");
                        break;
                    case 'l':
                        nickText.append("\uff4c");
                        break;
                    case 'm':
                        nickText.append("\uff4d");
                        break;
                    case 'n':
                        nickText.append("\uff4e");
                        break;
                    case 'o':
                        nickText.append("\uff4f");
                        break;
                    case 'p':
                        nickText.append("\uff50");
                        break;
                    case 'q':
                        nickText.append("\uff51");
                        break;
                    case 'r':
                        nickText.append("\uff52");
                        break;
                    case 's':
                        nickText.append("\uff53");
                        break;
                    case 't':
                        nickText.append("\uff54");
                        break;
                    case 'u':
                        nickText.append("\uff55");
                        break;
                    case 'v':
                        nickText.append("\uff56");
                        break;
                    case 'w':
                        nickText.append("\uff57");
                        break;
                    case 'x':
                        nickText.append("\uff58");
                        break;
                    case 'y':
                        nickText.append("\uff59");
                        break;
                    case 'z':
                        nickText.append("\uff5a");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 3) {
            //feed simple-accent style
            for (int i = 0; i < nick.length(); i++) {

                // Row 3: each letter maps to one single-char replacement, and the codes do not
                // follow a sequence, so each case must be edited on its own. For example, "jaq"
                // becomes the original j, the replacement for a, and the original q.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u00e4");
                        break;
                    case 'b':
                        nickText.append("\u1e05");
                        break;
                    case 'c':
                        nickText.append("\u010b");
                        break;
                    case 'd':
                        nickText.append("\u1e0b");
                        break;
                    case 'e':
                        nickText.append("\u00eb");
                        break;
                    case 'f':
                        nickText.append("\u1e1f");
                        break;
                    case 'g':
                        nickText.append("\u0121");
                        break;
                    case 'h':
                        nickText.append("\u1e27");
                        break;
                    case 'i':
                        nickText.append("\u00ef");
                        break;
                    case 'j':
                        // Appends the plain letter, so j is left visually unchanged in this row.
                        nickText.append("j");
                        break;
                    case 'k':
                        nickText.append("\u1e33");
                        break;
                    case 'l':
                        nickText.append("\u1e37");
                        break;
                    case 'm':
                        nickText.append("\u1e41");
                        break;
                    case 'n':
                        nickText.append("\u1e45");
                        break;
                    case 'o':
                        nickText.append("\u00f6");
                        break;
                    case 'p':
                        nickText.append("\u1e57");
                        break;
                    case 'q':
                        // Appends the plain letter, so q is left unchanged here as well; only j
                        // and q keep their original form in row 3.
                        nickText.append("q");
                        break;
                    case 'r':
                        nickText.append("\u1e5b");
                        break;
                    case 's':
                        nickText.append("\u1e61");
                        break;
                    case 't':
                        nickText.append("\u1e97");
                        break;
                    case 'u':
                        nickText.append("\u00fc");
                        break;
                    case 'v':
                        nickText.append("\u1e7f");
                        break;
                    case 'w':
                        nickText.append("\u1e85");
                        break;
                    case 'x':
                        nickText.append("\u1e8d");
                        break;
                    case 'y':
                        nickText.append("\u00ff");
                        break;
                    case 'z':
                        nickText.append("\u017c");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 4) {
            //feed small style
            for (int i = 0; i < nick.length(); i++) {

                // Row 4: each letter maps to one single char taken from several unrelated code
                // ranges. Only q has no replacement and is appended as a plain letter, so the
                // output length still matches nick's length.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u1d43");
                        break;
                    case 'b':
                        nickText.append("\u1d47");
                        break;
                    case 'c':
                        nickText.append("\u1d9c");
                        break;
                    case 'd':
                        nickText.append("\u1d48");
                        break;
                    case 'e':
                        nickText.append("\u1d49");
                        break;
                    case 'f':
                        nickText.append("\u1da0");
                        break;
                    case 'g':
                        nickText.append("\u1d4d");
                        break;
                    case 'h':
                        nickText.append("\u02b0");
                        break;
                    case 'i':
                        nickText.append("\u2071");
                        break;
                    case 'j':
                        nickText.append("\u02b2");
                        break;
                    case 'k':
                        nickText.append("\u1d4f");
                        break;
                    case 'l':
                        nickText.append("\u02e1");
                        break;
                    case 'm':
                        nickText.append("\u1d50");
                        break;
                    case 'n':
                        nickText.append("\u207f");
                        break;
                    case 'o':
                        nickText.append("\u1d52");
                        break;
                    case 'p':
                        nickText.append("\u1d56");
                        break;
                    case 'q':
                        // Passes q through unchanged, matching how the default branch treats any
                        // char outside a to z.
                        nickText.append("q");
                        break;
                    case 'r':
                        nickText.append("\u02b3");
                        break;
                    case 's':
                        nickText.append("\u02e2");
                        break;
                    case 't':
                        nickText.append("\u1d57");
                        break;
                    case 'u':
                        nickText.append("\u1d58");
                        break;
                    case 'v':
                        nickText.append("\u1d5b");
                        break;
                    case 'w':
                        nickText.append("\u02b7");
                        break;
                    case 'x':
                        nickText.append("\u02e3");
                        break;
                    case 'y':
                        nickText.append("\u02b8");
                        break;
                    case 'z':
                        nickText.append("\u1dbb");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 5) {
            //feed horn'd style
            for (int i = 0; i < nick.length(); i++) {

                // Row 5: each letter is wrapped as prefix char, the letter itself, then suffix
                // char, so the output is three chars per letter. For example, "ab1" becomes p a s
                // p b s 1, which is 7 chars, where p and s are the fixed prefix and suffix.
                switch (nick.charAt(i)) {
                    case 'a':
                        // The same prefix and suffix pair is used for all 26 letters in this row;
                        // only the middle char changes.
                        nickText.append("\u2570a\u256f");
                        break;
                    case 'b':
                        nickText.append("\u2570b\u256f");
                        break;
                    case 'c':
                        nickText.append("\u2570c\u256f");
                        break;
                    case 'd':
                        nickText.append("\u2570d\u256f");
                        break;
                    case 'e':
                        nickText.append("\u2570e\u256f");
                        break;
                    case 'f':
                        nickText.append("\u2570f\u256f");
                        break;
                    case 'g':
                        nickText.append("\u2570g\u256f");
                        break;
                    case 'h':
                        nickText.append("\u2570h\u256f");
                        break;
                    case 'i':
                        nickText.append("\u2570i\u256f");
                        break;
                    case 'j':
                        nickText.append("\u2570j\u256f");
                        break;
                    case 'k':
                        nickText.append("\u2570k\u256f");
                        break;
                    case 'l':
                        nickText.append("\u2570l\u256f");
                        break;
                    case 'm':
                        nickText.append("\u2570m\u256f");
                        break;
                    case 'n':
                        nickText.append("\u2570n\u256f");
                        break;
                    case 'o':
                        nickText.append("\u2570o\u256f");
                        break;
                    case 'p':
                        nickText.append("\u2570p\u256f");
                        break;
                    case 'q':
                        nickText.append("\u2570q\u256f");
                        break;
                    case 'r':
                        nickText.append("\u2570r\u256f");
                        break;
                    case 's':
                        nickText.append("\u2570s\u256f");
                        break;
                    case 't':
                        nickText.append("\u2570t\u256f");
                        break;
                    case 'u':
                        nickText.append("\u2570u\u256f");
                        break;
                    case 'v':
                        nickText.append("\u2570v\u256f");
                        break;
                    case 'w':
                        nickText.append("\u2570w\u256f");
                        break;
                    case 'x':
                        nickText.append("\u2570x\u256f");
                        break;
                    case 'y':
                        nickText.append("\u2570y\u256f");
                        break;
                    case 'z':
                        nickText.append("\u2570z\u256f");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 6) {
            //feed converging-lines style
            for (int i = 0; i < nick.length(); i++) {

                // Row 6: uses the same wrap scheme as row 5, prefix plus letter plus suffix, with
                // a different fixed pair. A nick of n letters therefore becomes 3n chars.
                switch (nick.charAt(i)) {
                    case 'a':
                        // Every case in this row repeats the same pair; changing the decoration
                        // means editing all 26 cases identically.
                        nickText.append("\u269ea\u269f");
                        break;
                    case 'b':
                        nickText.append("\u269eb\u269f");
                        break;
                    case 'c':
                        nickText.append("\u269ec\u269f");
                        break;
                    case 'd':
                        nickText.append("\u269ed\u269f");
                        break;
                    case 'e':
                        nickText.append("\u269ee\u269f");
                        break;
                    case 'f':
                        nickText.append("\u269ef\u269f");
                        break;
                    case 'g':
                        nickText.append("\u269eg\u269f");
                        break;
                    case 'h':
                        nickText.append("\u269eh\u269f");
                        break;
                    case 'i':
                        nickText.append("\u269ei\u269f");
                        break;
                    case 'j':
                        nickText.append("\u269ej\u269f");
                        break;
                    case 'k':
                        nickText.append("\u269ek\u269f");
                        break;
                    case 'l':
                        nickText.append("\u269el\u269f");
                        break;
                    case 'm':
                        nickText.append("\u269em\u269f");
                        break;
                    case 'n':
                        nickText.append("\u269en\u269f");
                        break;
                    case 'o':
                        nickText.append("\u269eo\u269f");
                        break;
                    case 'p':
                        nickText.append("\u269ep\u269f");
                        break;
                    case 'q':
                        nickText.append("\u269eq\u269f");
                        break;
                    case 'r':
                        nickText.append("\u269er\u269f");
                        break;
                    case 's':
                        nickText.append("\u269es\u269f");
                        break;
                    case 't':
                        nickText.append("\u269et\u269f");
                        break;
                    case 'u':
                        nickText.append("\u269eu\u269f");
                        break;
                    case 'v':
                        nickText.append("\u269ev\u269f");
                        break;
                    case 'w':
                        nickText.append("\u269ew\u269f");
                        break;
                    case 'x':
                        nickText.append("\u269ex\u269f");
                        break;
                    case 'y':
                        nickText.append("\u269ey\u269f");
                        break;
                    case 'z':
                        nickText.append("\u269ez\u269f");
                        break;

                    // Non-letters get no wrapping, so "a-b" yields a wrapped a, a bare hyphen,
                    // then a wrapped b.
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 7) {
            //feed shapes3 style
            for (int i = 0; i < nick.length(); i++) {

                // Row 7: uses the same three-char wrap per letter with its own fixed prefix and
                // suffix pair; non-letters pass through unwrapped.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u27c5a\u27c6");
                        break;
                    case 'b':
                        nickText.append("\u27c5b\u27c6");
                        break;
                    case 'c':
                        nickText.append("\u27c5c\u27c6");
                        break;
                    case 'd':
                        nickText.append("\u27c5d\u27c6");
                        break;
                    case 'e':
                        nickText.append("\u27c5e\u27c6");
                        break;
                    case 'f':
                        nickText.append("\u27c5f\u27c6");
                        break;
                    case 'g':
                        nickText.append("\u27c5g\u27c6");
                        break;
                    case 'h':
                        nickText.append("\u27c5h\u27c6");
                        break;
                    case 'i':
                        nickText.append("\u27c5i\u27c6");
                        break;
                    case 'j':
                        nickText.append("\u27c5j\u27c6");
                        break;
                    case 'k':
                        nickText.append("\u27c5k\u27c6");
                        break;
                    case 'l':
                        nickText.append("\u27c5l\u27c6");
                        break;
                    case 'm':
                        nickText.append("\u27c5m\u27c6");
                        break;
                    case 'n':
                        nickText.append("\u27c5n\u27c6");
                        break;
                    case 'o':
                        nickText.append("\u27c5o\u27c6");
                        break;
                    case 'p':
                        nickText.append("\u27c5p\u27c6");
                        break;
                    case 'q':
                        nickText.append("\u27c5q\u27c6");
                        break;
                    case 'r':
                        nickText.append("\u27c5r\u27c6");
                        break;
                    case 's':
                        nickText.append("\u27c5s\u27c6");
                        break;
                    case 't':
                        nickText.append("\u27c5t\u27c6");
                        break;
                    case 'u':
                        nickText.append("\u27c5u\u27c6");
                        break;
                    case 'v':
                        nickText.append("\u27c5v\u27c6");
                        break;
                    case 'w':
                        nickText.append("\u27c5w\u27c6");
                        break;
                    case 'x':
                        nickText.append("\u27c5x\u27c6");
                        break;
                    case 'y':
                        nickText.append("\u27c5y\u27c6");
                        break;
                    case 'z':
                        nickText.append("\u27c5z\u27c6");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 8) {
            //feed shapes4 style
            for (int i = 0; i < nick.length(); i++) {

                // Row 8: uses the same three-char wrap per letter with yet another fixed pair. The
                // letter in the middle is the original lowercase letter, so its case is kept.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u27e6a\u27e7");
                        break;
                    case 'b':
                        nickText.append("\u27e6b\u27e7");
                        break;
                    case 'c':
                        nickText.append("\u27e6c\u27e7");
                        break;
                    case 'd':
                        nickText.append("\u27e6d\u27e7");
                        break;
                    case 'e':
                        nickText.append("\u27e6e\u27e7");
                        break;
                    case 'f':
                        nickText.append("\u27e6f\u27e7");
                        break;
                    case 'g':
                        nickText.append("\u27e6g\u27e7");
                        break;
                    case 'h':
                        nickText.append("\u27e6h\u27e7");
                        break;
                    case 'i':
                        nickText.append("\u27e6i\u27e7");
                        break;
                    case 'j':
                        nickText.append("\u27e6j\u27e7");
                        break;
                    case 'k':
                        nickText.append("\u27e6k\u27e7");
                        break;
                    case 'l':
                        nickText.append("\u27e6l\u27e7");
                        break;
                    case 'm':
                        nickText.append("\u27e6m\u27e7");
                        break;
                    case 'n':
                        nickText.append("\u27e6n\u27e7");
                        break;
                    case 'o':
                        nickText.append("\u27e6o\u27e7");
                        break;
                    case 'p':
                        nickText.append("\u27e6p\u27e7");
                        break;
                    case 'q':
                        nickText.append("\u27e6q\u27e7");
                        break;
                    case 'r':
                        nickText.append("\u27e6r\u27e7");
                        break;
                    case 's':
                        nickText.append("\u27e6s\u27e7");
                        break;
                    case 't':
                        nickText.append("\u27e6t\u27e7");
                        break;
                    case 'u':
                        nickText.append("\u27e6u\u27e7");
                        break;
                    case 'v':
                        nickText.append("\u27e6v\u27e7");
                        break;
                    case 'w':
                        nickText.append("\u27e6w\u27e7");
                        break;
                    case 'x':
                        nickText.append("\u27e6x\u27e7");
                        break;
                    case 'y':
                        nickText.append("\u27e6y\u27e7");
                        break;
                    case 'z':
                        nickText.append("\u27e6z\u27e7");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 9) {
            //feed shapes5 style
            for (int i = 0; i < nick.length(); i++) {

                // Row 9: applies the three-char wrap with another fixed pair. As in rows 5 to 10,
                // each case appends a single string literal, so one append per letter is enough.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u263ea\u263d");
                        break;
                    case 'b':
                        nickText.append("\u263eb\u263d");
                        break;
                    case 'c':
                        nickText.append("\u263ec\u263d");
                        break;
                    case 'd':
                        nickText.append("\u263ed\u263d");
                        break;
                    case 'e':
                        nickText.append("\u263ee\u263d");
                        break;
                    case 'f':
                        nickText.append("\u263ef\u263d");
                        break;
                    case 'g':
                        nickText.append("\u263eg\u263d");
                        break;
                    case 'h':
                        nickText.append("\u263eh\u263d");
                        break;
                    case 'i':
                        nickText.append("\u263ei\u263d");
                        break;
                    case 'j':
                        nickText.append("\u263ej\u263d");
                        break;
                    case 'k':
                        nickText.append("\u263ek\u263d");
                        break;
                    case 'l':
                        nickText.append("\u263el\u263d");
                        break;
                    case 'm':
                        nickText.append("\u263em\u263d");
                        break;
                    case 'n':
                        nickText.append("\u263en\u263d");
                        break;
                    case 'o':
                        nickText.append("\u263eo\u263d");
                        break;
                    case 'p':
                        nickText.append("\u263ep\u263d");
                        break;
                    case 'q':
                        nickText.append("\u263eq\u263d");
                        break;
                    case 'r':
                        nickText.append("\u263er\u263d");
                        break;
                    case 's':
                        nickText.append("\u263es\u263d");
                        break;
                    case 't':
                        nickText.append("\u263et\u263d");
                        break;
                    case 'u':
                        nickText.append("\u263eu\u263d");
                        break;
                    case 'v':
                        nickText.append("\u263ev\u263d");
                        break;
                    case 'w':
                        nickText.append("\u263ew\u263d");
                        break;
                    case 'x':
                        nickText.append("\u263ex\u263d");
                        break;
                    case 'y':
                        nickText.append("\u263ey\u263d");
                        break;
                    case 'z':
                        nickText.append("\u263ez\u263d");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 10) {
            //feed shapes7 style
            for (int i = 0; i < nick.length(); i++) {

                // Row 10: the last of the wrapping rows, with its own prefix and suffix pair.
                // Uppercase letters reach the default branch and stay unwrapped, so "Ab" shows A
                // bare followed by a wrapped b.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u3010a\u3011");
                        break;
                    case 'b':
                        nickText.append("\u3010b\u3011");
                        break;
                    case 'c':
                        nickText.append("\u3010c\u3011");
                        break;
                    case 'd':
                        nickText.append("\u3010d\u3011");
                        break;
                    case 'e':
                        nickText.append("\u3010e\u3011");
                        break;
                    case 'f':
                        nickText.append("\u3010f\u3011");
                        break;
                    case 'g':
                        nickText.append("\u3010g\u3011");
                        break;
                    case 'h':
                        nickText.append("\u3010h\u3011");
                        break;
                    case 'i':
                        nickText.append("\u3010i\u3011");
                        break;
                    case 'j':
                        nickText.append("\u3010j\u3011");
                        break;
                    case 'k':
                        nickText.append("\u3010k\u3011");
                        break;
                    case 'l':
                        nickText.append("\u3010l\u3011");
                        break;
                    case 'm':
                        nickText.append("\u3010m\u3011");
                        break;
                    case 'n':
                        nickText.append("\u3010n\u3011");
                        break;
                    case 'o':
                        nickText.append("\u3010o\u3011");
                        break;
                    case 'p':
                        nickText.append("\u3010p\u3011");
                        break;
                    case 'q':
                        nickText.append("\u3010q\u3011");
                        break;
                    case 'r':
                        nickText.append("\u3010r\u3011");
                        break;
                    case 's':
                        nickText.append("\u3010s\u3011");
                        break;
                    case 't':
                        nickText.append("\u3010t\u3011");
                        break;
                    case 'u':
                        nickText.append("\u3010u\u3011");
                        break;
                    case 'v':
                        nickText.append("\u3010v\u3011");
                        break;
                    case 'w':
                        nickText.append("\u3010w\u3011");
                        break;
                    case 'x':
                        nickText.append("\u3010x\u3011");
                        break;
                    case 'y':
                        nickText.append("\u3010y\u3011");
                        break;
                    case 'z':
                        nickText.append("\u3010z\u3011");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 11) {
            //feed negative circled letters style
            for (int i = 0; i < nick.length(); i++) {

                // Row 11: each letter becomes one surrogate pair, and the low surrogates rise by
                // one per letter from a to z. A nick of n letters therefore becomes 2n chars,
                // while the number of code points equals the letter count.
                switch (nick.charAt(i)) {
                    case 'a':
                        // The high surrogate is the same for every letter in this row; only the
                        // low half of the pair changes.
                        nickText.append("\ud83c\udd50");
                        break;
                    case 'b':
                        nickText.append("\ud83c\udd51");
                        break;
                    case 'c':
                        nickText.append("\ud83c\udd52");
                        break;
                    case 'd':
                        nickText.append("\ud83c\udd53");
                        break;
                    case 'e':
                        nickText.append("\ud83c\udd54");
                        break;
                    case 'f':
                        nickText.append("\ud83c\udd55");
                        break;
                    case 'g':
                        nickText.append("\ud83c\udd56");
                        break;
                    case 'h':
                        nickText.append("\ud83c\udd57");
                        break;
                    case 'i':
                        nickText.append("\ud83c\udd58");
                        break;
                    case 'j':
                        nickText.append("\ud83c\udd59");
                        break;
                    case 'k':
                        nickText.append("\ud83c\udd5a");
                        break;
                    case 'l':
                        nickText.append("\ud83c\udd5b");
                        break;
                    case 'm':
                        nickText.append("\ud83c\udd5c");
                        break;
                    case 'n':
                        nickText.append("\ud83c\udd5d");
                        break;
                    case 'o':
                        nickText.append("\ud83c\udd5e");
                        break;
                    case 'p':
                        nickText.append("\ud83c\udd5f");
                        break;
                    case 'q':
                        nickText.append("\ud83c\udd60");
                        break;
                    case 'r':
                        nickText.append("\ud83c\udd61");
                        break;
                    case 's':
                        nickText.append("\ud83c\udd62");
                        break;
                    case 't':
                        nickText.append("\ud83c\udd63");
                        break;
                    case 'u':
                        nickText.append("\ud83c\udd64");
                        break;
                    case 'v':
                        nickText.append("\ud83c\udd65");
                        break;
                    case 'w':
                        nickText.append("\ud83c\udd66");
                        break;
                    case 'x':
                        nickText.append("\ud83c\udd67");
                        break;
                    case 'y':
                        nickText.append("\ud83c\udd68");
                        break;
                    case 'z':
                        nickText.append("\ud83c\udd69");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 12) {
            //feed squared letters style
            for (int i = 0; i < nick.length(); i++) {

                // Row 12: uses the same surrogate-pair scheme as row 11 with a lower starting low
                // surrogate, again rising by one per letter from a to z.
                switch (nick.charAt(i)) {
                    case 'a':
                        // Each case appends exactly two chars forming one code point, so splitting
                        // this literal would leave an unpaired surrogate.
                        nickText.append("\ud83c\udd30");
                        break;
                    case 'b':
                        nickText.append("\ud83c\udd31");
                        break;
                    case 'c':
                        nickText.append("\ud83c\udd32");
                        break;
                    case 'd':
                        nickText.append("\ud83c\udd33");
                        break;
                    case 'e':
                        nickText.append("\ud83c\udd34");
                        break;
                    case 'f':
                        nickText.append("\ud83c\udd35");
                        break;
                    case 'g':
                        nickText.append("\ud83c\udd36");
                        break;
                    case 'h':
                        nickText.append("\ud83c\udd37");
                        break;
                    case 'i':
                        nickText.append("\ud83c\udd38");
                        break;
                    case 'j':
                        nickText.append("\ud83c\udd39");
                        break;
                    case 'k':
                        nickText.append("\ud83c\udd3a");
                        break;
                    case 'l':
                        nickText.append("\ud83c\udd3b");
                        break;
                    case 'm':
                        nickText.append("\ud83c\udd3c");
                        break;
                    case 'n':
                        nickText.append("\ud83c\udd3d");
                        break;
                    case 'o':
                        nickText.append("\ud83c\udd3e");
                        break;
                    case 'p':
                        nickText.append("\ud83c\udd3f");
                        break;
                    case 'q':
                        nickText.append("\ud83c\udd40");
                        break;
                    case 'r':
                        nickText.append("\ud83c\udd41");
                        break;
                    case 's':
                        nickText.append("\ud83c\udd42");
                        break;
                    case 't':
                        nickText.append("\ud83c\udd43");
                        break;
                    case 'u':
                        nickText.append("\ud83c\udd44");
                        break;
                    case 'v':
                        nickText.append("\ud83c\udd45");
                        break;
                    case 'w':
                        nickText.append("\ud83c\udd46");
                        break;
                    case 'x':
                        nickText.append("\ud83c\udd47");
                        break;
                    case 'y':
                        nickText.append("\ud83c\udd48");
                        break;
                    case 'z':
                        nickText.append("\ud83c\udd49");
                        break;
                    default:
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        } else if (position == 13) {
            //feed radioactive style
            for (int i = 0; i < nick.length(); i++) {

                // Row 13: each letter is preceded by a fixed symbol, while any other char is
                // followed by that same symbol. For example, "a1" yields symbol, a, 1, symbol,
                // which is 4 chars; every input char gains exactly one extra char.
                switch (nick.charAt(i)) {
                    case 'a':
                        nickText.append("\u2622a");
                        break;
                    case 'b':
                        nickText.append("\u2622b");
                        break;
                    case 'c':
                        nickText.append("\u2622c");
                        break;
                    case 'd':
                        nickText.append("\u2622d");
                        break;
                    case 'e':
                        nickText.append("\u2622e");
                        break;
                    case 'f':
                        nickText.append("\u2622f");
                        break;
                    case 'g':
                        nickText.append("\u2622g");
                        break;
                    case 'h':
                        nickText.append("\u2622h");
                        break;
                    case 'i':
                        nickText.append("\u2622i");
                        break;
                    case 'j':
                        nickText.append("\u2622j");
                        break;
                    case 'k':
                        nickText.append("\u2622k");
                        break;
                    case 'l':
                        nickText.append("\u2622l");
                        break;
                    case 'm':
                        nickText.append("\u2622m");
                        break;
                    case 'n':
                        nickText.append("\u2622n");
                        break;
                    case 'o':
                        nickText.append("\u2622o");
                        break;
                    case 'p':
                        nickText.append("\u2622p");
                        break;
                    case 'q':
                        nickText.append("\u2622q");
                        break;
                    case 'r':
                        nickText.append("\u2622r");
                        break;
                    case 's':
                        nickText.append("\u2622s");
                        break;
                    case 't':
                        nickText.append("\u2622t");
                        break;
                    case 'u':
                        nickText.append("\u2622u");
                        break;
                    case 'v':
                        nickText.append("\u2622v");
                        break;
                    case 'w':
                        nickText.append("\u2622w");
                        break;
                    case 'x':
                        nickText.append("\u2622x");
                        break;
                    case 'y':
                        nickText.append("\u2622y");
                        break;
                    case 'z':
                        nickText.append("\u2622z");
                        break;
                    default:
                        // The symbol is placed after the char here, the reverse of the letter
                        // cases above, so non-letters are decorated on their right side.
                        nickText.append(nick.charAt(i));
                        nickText.append("\u2622");
                        break;
                }
            }
        } else {
            //feed style from the list: each letter maps to a fixed index in the style string
            for (int i = 0; i < nick.length(); i++) {

                // Rows 14 and up read their glyphs from stylesList at this position. Index 0 is
                // used for q, 1 for w, 2 for e, and so on, so each style string lists its 26
                // glyphs in the letter order of the top, middle and bottom rows of a QWERTY
                // keyboard. Each index 0 to 25 is used exactly once, so an entry shorter than 26
                // chars makes charAt throw for the letters whose index is out of range.
                switch (nick.charAt(i)) {
                    case 'a':
                        // Uses index 10, the first char of the middle keyboard row (a s d f g h j
                        // k l). Each glyph must occupy a single UTF-16 char, because charAt
                        // returns one unit; a glyph stored as a surrogate pair would be split
                        // across two indices.
                        nickText.append(stylesList.get(position).charAt(10));
                        break;
                    case 'b':
                        nickText.append(stylesList.get(position).charAt(23));
                        break;
                    case 'c':
                        nickText.append(stylesList.get(position).charAt(21));
                        break;
                    case 'd':
                        nickText.append(stylesList.get(position).charAt(12));
                        break;
                    case 'e':
                        nickText.append(stylesList.get(position).charAt(2));
                        break;
                    case 'f':
                        nickText.append(stylesList.get(position).charAt(13));
                        break;
                    case 'g':
                        nickText.append(stylesList.get(position).charAt(14));
                        break;
                    case 'h':
                        nickText.append(stylesList.get(position).charAt(15));
                        break;
                    case 'i':
                        nickText.append(stylesList.get(position).charAt(7));
                        break;
                    case 'j':
                        nickText.append(stylesList.get(position).charAt(16));
                        break;
                    case 'k':
                        nickText.append(stylesList.get(position).charAt(17));
                        break;
                    case 'l':
                        nickText.append(stylesList.get(position).charAt(18));
                        break;
                    case 'm':
                        nickText.append(stylesList.get(position).charAt(25));
                        break;
                    case 'n':
                        nickText.append(stylesList.get(position).charAt(24));
                        break;
                    case 'o':
                        nickText.append(stylesList.get(position).charAt(8));
                        break;
                    case 'p':
                        nickText.append(stylesList.get(position).charAt(9));
                        break;
                    case 'q':
                        // Index 0 is the first keyboard letter, q. Together with w at 1, e at 2
                        // and the rest, this makes the style string read in keyboard order rather
                        // than alphabetical order.
                        nickText.append(stylesList.get(position).charAt(0));
                        break;
                    case 'r':
                        nickText.append(stylesList.get(position).charAt(3));
                        break;
                    case 's':
                        nickText.append(stylesList.get(position).charAt(11));
                        break;
                    case 't':
                        nickText.append(stylesList.get(position).charAt(4));
                        break;
                    case 'u':
                        nickText.append(stylesList.get(position).charAt(6));
                        break;
                    case 'v':
                        nickText.append(stylesList.get(position).charAt(22));
                        break;
                    case 'w':
                        // Index 1 is w, the second letter of the top keyboard row. Reordering the
                        // chars of a style string changes which letter gets which glyph.
                        nickText.append(stylesList.get(position).charAt(1));
                        break;
                    case 'x':
                        nickText.append(stylesList.get(position).charAt(20));
                        break;
                    case 'y':
                        nickText.append(stylesList.get(position).charAt(5));
                        break;
                    case 'z':
                        nickText.append(stylesList.get(position).charAt(19));
                        break;
                    default:
                        // Chars outside a to z are copied as they are and never index into the
                        // style string, so a nick with no lowercase letters works even with a
                        // short entry.
                        nickText.append(nick.charAt(i));
                        break;
                }
            }
        }

        // Joins the pieces in the order sR, styled nick, sL. The String.format call with three %s
        // placeholders gives the same result as concatenating them, with StringBuilder converted
        // through its toString.
        v.mTxtNick.setText(String.format("%s%s%s", sR, nickText, sL));
        // Reads the TextView text at tap time instead of capturing the built string. What is
        // copied is whatever the row shows, including sR and sL, and a recycled holder always
        // carries the listener from its latest bind, because each bind replaces the previous one.
        v.mBtnCopy.setOnClickListener(view -> listener.onCopy(v.mTxtNick.getText().toString()));
    }

    /**
     * The row count comes from stylesList alone; nick's length does not matter, so an empty nick
     * still shows one row per list entry.
     */
    @Override
    public int getItemCount() {
        // Determines which branches can run: a list of 10 entries only produces rows 0 to 9, so
        // the row 13 style and the list-driven branch never appear.
        return stylesList.size();
    }

    /**
     * Sets the text placed before the styled nick in every row, then rebinds all rows so the
     * change shows at once.
     */
    public void setR(String sR){
        this.sR = sR;
        notifyDataSetChanged();
    }

    /**
     * Sets the text placed after the styled nick in every row, then rebinds all rows so the change
     * shows at once.
     */
    public void setL(String sL){
        this.sL = sL;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's two views once, when the holder is created, so that binding reuses them
     * instead of searching the view tree on every bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shows the full row string; the copy lambda reads its text back, so this view is also
         * where the copied value comes from.
         */
        final TextView mTxtNick;
        /**
         * Has its click listener replaced on every bind with a lambda that sends mTxtNick's
         * current text to the listener.
         */
        final MaterialButton mBtnCopy;

        /**
         * Relies on item_copy containing views with ids txtNick and btnCopy of matching types;
         * findViewById returns null when an id is absent.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up views inside itemView only, so each holder's fields point at that row's own
            // views.
            mTxtNick = itemView.findViewById(R.id.txtNick);
            mBtnCopy = itemView.findViewById(R.id.btnCopy);
        }
    }


    /**
     * Has an empty body, so any click routed to this method does nothing; the copy action is
     * handled by the per-row lambda set in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {

    }
}
