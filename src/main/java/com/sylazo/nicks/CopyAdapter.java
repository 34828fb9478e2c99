/*
 * Fills a RecyclerView with one row per style string; each row shows the current nick rewritten in
 * that style, next to a copy button. Each style string works as a lookup table of 26 chars.
 * onBindViewHolder walks the nick and swaps each lowercase ASCII letter for the glyph at that
 * letter's fixed index. For rows 6 to 9 only, it also appends combining marks after each swapped
 * glyph. The nick and the sR and sL affixes are shared by every row, and each of their setters
 * calls notifyDataSetChanged so all rows rebind. A row's button hands that row's displayed text to
 * the CopyAdapterListener.
 */
package com.sylazo.nicks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

/**
 * Rows are typed as plain RecyclerView.ViewHolder in the generic signature, so onBindViewHolder
 * casts them to the inner ViewHolder. That cast holds because onCreateViewHolder only ever creates
 * the inner type. Any new view type added later would need its own holder and a matching check
 * before that cast.
 */
public class CopyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{
    /**
     * One entry per row, indexed by adapter position. Each entry must hold at least 26 chars,
     * because letter lookups reach charAt(25) for 'm'; a shorter entry throws
     * StringIndexOutOfBoundsException as soon as a nick letter maps past its end. The constructor
     * replaces this empty list with the caller's own list object, so that list decides
     * getItemCount.
     */
    private ArrayList<String> stylesList = new ArrayList<>();
    /**
     * Shared by every row and read on each bind. It starts empty, so rows show only sR followed by
     * sL until setNick runs. It must not be null, because binding calls nick.length().
     */
    private String nick = "";
    /**
     * Called from every row's copy button, so it must be set before rows can be clicked; the
     * constructor is the only place it is assigned.
     */
    private CopyAdapterListener listener;
    private Context context;
    /**
     * Prefix written before the styled nick in every row. It starts empty and changes only through
     * setR.
     */
    private String sR = "";
    /**
     * Suffix written after the styled nick in every row. It starts empty and changes only through
     * setL.
     */
    private String sL = "";

    /**
     * Keeps the given list and listener as they are. Nick and affixes stay empty, so the first
     * layout pass binds rows whose text is empty until the setters are called.
     */
    public CopyAdapter(ArrayList<String> arrayList,CopyAdapterListener copyAdapterListener, Context context){
        this.stylesList = arrayList;
        this.listener = copyAdapterListener;
        this.context = context;
    }

    /**
     * Every row's text is derived from the nick. Without notifyDataSetChanged, rows already on
     * screen would keep their old styled text until they happen to be recycled and rebound.
     */
    public void setNick(String nickName) {
        this.nick = nickName;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches row views itself. Every position
        // uses the same item_copy layout, which is why viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_copy,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail while onCreateViewHolder returns only the inner ViewHolder.
        ViewHolder item = (ViewHolder) holder;
        // A fresh builder on each bind keeps recycled rows from carrying over text from the
        // position they showed before.
        StringBuilder nickAux = new StringBuilder();

        // Rows 6 to 9 use the same letter-to-index table as the plain branch at the end and differ
        // only in the combining marks added after each swapped letter. Every other position,
        // including any past 9, takes the plain branch. From the cases below, the style string
        // lists its glyphs in the order q w e r t y u i o p a s d f g h j k l z x c v b n m, at
        // indexes 0 to 25.
        if (position == 6){
            // Input chars are handled left to right, so the output keeps the nick's order. An
            // empty nick skips the loop, and the row then shows only sR followed by sL.
            for (int j = 0; j < nick.length(); j++){
                switch (nick.charAt(j)){
                    // Example for row 6: nick "ab" becomes style[10], U+0336, style[23], U+0336,
                    // which is four chars.
                    case 'a':
                        nickAux.append(stylesList.get(position).charAt(10));
                        // U+0336 lies in the Unicode combining diacritical marks block (U+0300 to
                        // U+036F), so it renders on the char appended just before it. That is why
                        // it is appended after the glyph and not before.
                        nickAux.append("\u0336");
                        break;
                    case 'b':
                        nickAux.append(stylesList.get(position).charAt(23));
                        nickAux.append("\u0336");
                        break;
                    case 'c':
                        nickAux.append(stylesList.get(position).charAt(21));
                        nickAux.append("\u0336");
                        break;
                    case 'd':
                        nickAux.append(stylesList.get(position).charAt(12));
                        nickAux.append("\u0336");
                        break;
                    case 'e':
                        nickAux.append(stylesList.get(position).charAt(2));
                        nickAux.append("\u0336");
                        break;
                    case 'f':
                        nickAux.append(stylesList.get(position).charAt(13));
                        nickAux.append("\u0336");
                        break;
                    case 'g':
                        nickAux.append(stylesList.get(position).charAt(14));
                        nickAux.append("\u0336");
                        break;
                    case 'h':
                        nickAux.append(stylesList.get(position).charAt(15));
                        nickAux.append("\u0336");
                        break;
                    case 'i':
                        nickAux.append(stylesList.get(position).charAt(7));
                        nickAux.append("\u0336");
                        break;
                    case 'j':
                        nickAux.append(stylesList.get(position).charAt(16));
                        nickAux.append("\u0336");
                        break;
                    case 'k':
                        nickAux.append(stylesList.get(position).charAt(17));
                        nickAux.append("\u0336");
                        break;
                    case 'l':
                        nickAux.append(stylesList.get(position).charAt(18));
                        nickAux.append("\u0336");
                        break;
                    case 'm':
                        nickAux.append(stylesList.get(position).charAt(25));
                        nickAux.append("\u0336");
                        break;
                    case 'n':
                        nickAux.append(stylesList.get(position).charAt(24));
                        nickAux.append("\u0336");
                        break;
                    case 'o':
                        nickAux.append(stylesList.get(position).charAt(8));
                        nickAux.append("\u0336");
                        break;
                    case 'p':
                        nickAux.append(stylesList.get(position).charAt(9));
                        nickAux.append("\u0336");
                        break;
                    case 'q':
                        nickAux.append(stylesList.get(position).charAt(0));
                        nickAux.append("\u0336");
                        break;
                    case 'r':
                        nickAux.append(stylesList.get(position).charAt(3));
                        nickAux.append("\u0336");
                        break;
                    case 's':
                        nickAux.append(stylesList.get(position).charAt(11));
                        nickAux.append("\u0336");
                        break;
                    case 't':
                        nickAux.append(stylesList.get(position).charAt(4));
                        nickAux.append("\u0336");
                        break;
                    case 'u':
                        nickAux.append(stylesList.get(position).charAt(6));
                        nickAux.append("\u0336");
                        break;
                    case 'v':
                        nickAux.append(stylesList.get(position).charAt(22));
                        nickAux.append("\u0336");
                        break;
                    case 'w':
                        nickAux.append(stylesList.get(position).charAt(1));
                        nickAux.append("\u0336");
                        break;
                    case 'x':
                        nickAux.append(stylesList.get(position).charAt(20));
                        nickAux.append("\u0336");
                        break;
                    case 'y':
                        nickAux.append(stylesList.get(position).charAt(5));
                        nickAux.append("\u0336");
                        break;
                    case 'z':
                        nickAux.append(stylesList.get(position).charAt(19));
                        nickAux.append("\u0336");
                        break;
                    // Chars outside a to z pass through unchanged and get no mark; these include
                    // uppercase letters, digits, spaces and accented letters. For example, "Ab" in
                    // row 6 gives 'A', then style[23] followed by U+0336.
                    default:
                        nickAux.append(nick.charAt(j));
                        break;
                }
            }
        }

        else if (position == 7){
            // Row 7 appends four combining marks after each swapped letter, alternating U+0332 and
            // U+0305. All four stack on that one glyph, so each letter grows to five chars.
            for (int j = 0; j < nick.length(); j++){
                switch (nick.charAt(j)){
                    // Example for row 7: nick "go" gives style[14] with its four marks, then
                    // style[8] with its four marks, for 10 chars in all.
                    case 'a':
                        nickAux.append(stylesList.get(position).charAt(10));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'b':
                        nickAux.append(stylesList.get(position).charAt(23));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'c':
                        nickAux.append(stylesList.get(position).charAt(21));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'd':
                        nickAux.append(stylesList.get(position).charAt(12));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'e':
                        nickAux.append(stylesList.get(position).charAt(2));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'f':
                        nickAux.append(stylesList.get(position).charAt(13));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'g':
                        nickAux.append(stylesList.get(position).charAt(14));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'h':
                        nickAux.append(stylesList.get(position).charAt(15));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'i':
                        nickAux.append(stylesList.get(position).charAt(7));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'j':
                        nickAux.append(stylesList.get(position).charAt(16));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'k':
                        nickAux.append(stylesList.get(position).charAt(17));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'l':
                        nickAux.append(stylesList.get(position).charAt(18));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'm':
                        nickAux.append(stylesList.get(position).charAt(25));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'n':
                        nickAux.append(stylesList.get(position).charAt(24));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'o':
                        nickAux.append(stylesList.get(position).charAt(8));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'p':
                        nickAux.append(stylesList.get(position).charAt(9));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'q':
                        nickAux.append(stylesList.get(position).charAt(0));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'r':
                        nickAux.append(stylesList.get(position).charAt(3));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 's':
                        nickAux.append(stylesList.get(position).charAt(11));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 't':
                        nickAux.append(stylesList.get(position).charAt(4));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'u':
                        nickAux.append(stylesList.get(position).charAt(6));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'v':
                        nickAux.append(stylesList.get(position).charAt(22));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'w':
                        nickAux.append(stylesList.get(position).charAt(1));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'x':
                        nickAux.append(stylesList.get(position).charAt(20));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'y':
                        nickAux.append(stylesList.get(position).charAt(5));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    case 'z':
                        nickAux.append(stylesList.get(position).charAt(19));
                        nickAux.append("\u0332\u0305\u0332\u0305");
                        break;
                    // Unmapped chars get no marks here either, so "go!" in row 7 ends with a bare
                    // '!' and has 11 chars.
                    default:
                        nickAux.append(nick.charAt(j));
                        break;
                }
            }
        }

        else if (position == 8){
            // Row 8 adds a single combining mark, U+0337, after each swapped letter. The output
            // length is twice the number of a to z letters plus the number of other chars; for
            // example, "a1" gives 3 chars.
            for (int j = 0; j < nick.length(); j++){
                switch (nick.charAt(j)){
                    // Example for row 8: "ax" gives style[10], U+0337, style[20], U+0337.
                    case 'a':
                        nickAux.append(stylesList.get(position).charAt(10));
                        nickAux.append("\u0337");
                        break;
                    case 'b':
                        nickAux.append(stylesList.get(position).charAt(23));
                        nickAux.append("\u0337");
                        break;
                    case 'c':
                        nickAux.append(stylesList.get(position).charAt(21));
                        nickAux.append("\u0337");
                        break;
                    case 'd':
                        nickAux.append(stylesList.get(position).charAt(12));
                        nickAux.append("\u0337");
                        break;
                    case 'e':
                        nickAux.append(stylesList.get(position).charAt(2));
                        nickAux.append("\u0337");
                        break;
                    case 'f':
                        nickAux.append(stylesList.get(position).charAt(13));
                        nickAux.append("\u0337");
                        break;
                    case 'g':
                        nickAux.append(stylesList.get(position).charAt(14));
                        nickAux.append("\u0337");
                        break;
                    case 'h':
                        nickAux.append(stylesList.get(position).charAt(15));
                        nickAux.append("\u0337");
                        break;
                    case 'i':
                        nickAux.append(stylesList.get(position).charAt(7));
                        nickAux.append("\u0337");
                        break;
                    case 'j':
                        nickAux.append(stylesList.get(position).charAt(16));
                        nickAux.append("\u0337");
                        break;
                    case 'k':
                        nickAux.append(stylesList.get(position).charAt(17));
                        nickAux.append("\u0337");
                        break;
                    case 'l':
                        nickAux.append(stylesList.get(position).charAt(18));
                        nickAux.append("\u0337");
                        break;
                    case 'm':
                        nickAux.append(stylesList.get(position).charAt(25));
                        nickAux.append("\u0337");
                        break;
                    case 'n':
                        nickAux.append(stylesList.get(position).charAt(24));
                        nickAux.append("\u0337");
                        break;
                    case 'o':
                        nickAux.append(stylesList.get(position).charAt(8));
                        nickAux.append("\u0337");
                        break;
                    case 'p':
                        nickAux.append(stylesList.get(position).charAt(9));
                        nickAux.append("\u0337");
                        break;
                    case 'q':
                        nickAux.append(stylesList.get(position).charAt(0));
                        nickAux.append("\u0337");
                        break;
                    case 'r':
                        nickAux.append(stylesList.get(position).charAt(3));
                        nickAux.append("\u0337");
                        break;
                    case 's':
                        nickAux.append(stylesList.get(position).charAt(11));
                        nickAux.append("\u0337");
                        break;
                    case 't':
                        nickAux.append(stylesList.get(position).charAt(4));
                        nickAux.append("\u0337");
                        break;
                    case 'u':
                        nickAux.append(stylesList.get(position).charAt(6));
                        nickAux.append("\u0337");
                        break;
                    case 'v':
                        nickAux.append(stylesList.get(position).charAt(22));
                        nickAux.append("\u0337");
                        break;
                    case 'w':
                        nickAux.append(stylesList.get(position).charAt(1));
                        nickAux.append("\u0337");
                        break;
                    case 'x':
                        nickAux.append(stylesList.get(position).charAt(20));
                        nickAux.append("\u0337");
                        break;
                    case 'y':
                        nickAux.append(stylesList.get(position).charAt(5));
                        nickAux.append("\u0337");
                        break;
                    case 'z':
                        nickAux.append(stylesList.get(position).charAt(19));
                        nickAux.append("\u0337");
                        break;
                    // Unmapped chars in row 8 are copied as is, with no U+0337 after them.
                    default:
                        nickAux.append(nick.charAt(j));
                        break;
                }
            }
        }
        else if (position == 9){
            // Row 9 appends U+032B twice after each swapped letter, so every letter becomes three
            // chars. For example, "hi" gives style[15] with two marks and style[7] with two marks,
            // six chars in all.
            for (int j = 0; j < nick.length(); j++){
                switch (nick.charAt(j)){
                    case 'a':
                        nickAux.append(stylesList.get(position).charAt(10));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'b':
                        nickAux.append(stylesList.get(position).charAt(23));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'c':
                        nickAux.append(stylesList.get(position).charAt(21));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'd':
                        nickAux.append(stylesList.get(position).charAt(12));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'e':
                        nickAux.append(stylesList.get(position).charAt(2));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'f':
                        nickAux.append(stylesList.get(position).charAt(13));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'g':
                        nickAux.append(stylesList.get(position).charAt(14));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'h':
                        nickAux.append(stylesList.get(position).charAt(15));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'i':
                        nickAux.append(stylesList.get(position).charAt(7));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'j':
                        nickAux.append(stylesList.get(position).charAt(16));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'k':
                        nickAux.append(stylesList.get(position).charAt(17));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'l':
                        nickAux.append(stylesList.get(position).charAt(18));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'm':
                        nickAux.append(stylesList.get(position).charAt(25));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'n':
                        nickAux.append(stylesList.get(position).charAt(24));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'o':
                        nickAux.append(stylesList.get(position).charAt(8));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'p':
                        nickAux.append(stylesList.get(position).charAt(9));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'q':
                        nickAux.append(stylesList.get(position).charAt(0));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'r':
                        nickAux.append(stylesList.get(position).charAt(3));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 's':
                        nickAux.append(stylesList.get(position).charAt(11));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 't':
                        nickAux.append(stylesList.get(position).charAt(4));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'u':
                        nickAux.append(stylesList.get(position).charAt(6));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'v':
                        nickAux.append(stylesList.get(position).charAt(22));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'w':
                        nickAux.append(stylesList.get(position).charAt(1));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'x':
                        nickAux.append(stylesList.get(position).charAt(20));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'y':
                        nickAux.append(stylesList.get(position).charAt(5));
                        nickAux.append("\u032b\u032b");
                        break;
                    case 'z':
                        nickAux.append(stylesList.get(position).charAt(19));
                        nickAux.append("\u032b\u032b");
                        break;
                    // As in the other rows, only a to z receive the doubled mark; other chars are
                    // copied once.
                    default:
                        nickAux.append(nick.charAt(j));
                        break;
                }
            }
        }
        else {
            // Plain branch for every row except 6 to 9: bare substitution with no marks, so the
            // output has exactly as many chars as the nick. For example, "cat" gives style[21],
            // style[10], style[4].
            for (int j = 0; j < nick.length(); j++){
                switch (nick.charAt(j)){
                    // Same table as the marked rows: 'a' always reads index 10, in every row's own
                    // style string.
                    case 'a':
                        nickAux.append(stylesList.get(position).charAt(10));
                        break;
                    case 'b':
                        nickAux.append(stylesList.get(position).charAt(23));
                        break;
                    case 'c':
                        nickAux.append(stylesList.get(position).charAt(21));
                        break;
                    case 'd':
                        nickAux.append(stylesList.get(position).charAt(12));
                        break;
                    case 'e':
                        nickAux.append(stylesList.get(position).charAt(2));
                        break;
                    case 'f':
                        nickAux.append(stylesList.get(position).charAt(13));
                        break;
                    case 'g':
                        nickAux.append(stylesList.get(position).charAt(14));
                        break;
                    case 'h':
                        nickAux.append(stylesList.get(position).charAt(15));
                        break;
                    case 'i':
                        nickAux.append(stylesList.get(position).charAt(7));
                        break;
                    case 'j':
                        nickAux.append(stylesList.get(position).charAt(16));
                        break;
                    case 'k':
                        nickAux.append(stylesList.get(position).charAt(17));
                        break;
                    case 'l':
                        nickAux.append(stylesList.get(position).charAt(18));
                        break;
                    case 'm':
                        nickAux.append(stylesList.get(position).charAt(25));
                        break;
                    case 'n':
                        nickAux.append(stylesList.get(position).charAt(24));
                        break;
                    case 'o':
                        nickAux.append(stylesList.get(position).charAt(8));
                        break;
                    case 'p':
                        nickAux.append(stylesList.get(position).charAt(9));
                        break;
                    case 'q':
                        nickAux.append(stylesList.get(position).charAt(0));
                        break;
                    case 'r':
                        nickAux.append(stylesList.get(position).charAt(3));
                        break;
                    case 's':
                        nickAux.append(stylesList.get(position).charAt(11));
                        break;
                    case 't':
                        nickAux.append(stylesList.get(position).charAt(4));
                        break;
                    case 'u':
                        nickAux.append(stylesList.get(position).charAt(6));
                        break;
                    case 'v':
                        nickAux.append(stylesList.get(position).charAt(22));
                        break;
                    case 'w':
                        nickAux.append(stylesList.get(position).charAt(1));
                        break;
                    case 'x':
                        nickAux.append(stylesList.get(position).charAt(20));
                        break;
                    case 'y':
                        nickAux.append(stylesList.get(position).charAt(5));
                        break;
                    case 'z':
                        nickAux.append(stylesList.get(position).charAt(19));
                        break;
                    // Non-letters are copied, so the nick length is kept in this branch.
                    default:
                        nickAux.append(nick.charAt(j));
                        break;
                }
            }
        }

        // sR goes before and sL goes after the styled nick. With sR "[", sL "]" and nick "a" in a
        // plain row, the text becomes "[" followed by style[10] and then "]".
        item.mTxtNick.setText(String.format("%s%s%s",sR,nickAux,sL));

        // The click handler is set again on each bind, so a recycled row copies the text of the
        // position it now shows. It reads the TextView when clicked rather than capturing nickAux,
        // so the copied string includes sR and sL exactly as displayed.
        item.mBtnCopy.setOnClickListener(v-> {
            listener.onCopy(item.mTxtNick.getText().toString());
        });

    }

    @Override
    public int getItemCount() {
        // One row per style string. Positions 6 to 9 get their marked styles only when the list
        // has more than that many entries.
        return stylesList.size();
    }

    /**
     * Implemented by the host to receive the full styled string, affixes included, when a row's
     * copy button is pressed.
     */
    public interface CopyAdapterListener{
        void onCopy(String s);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Looks up the row's text and button once, when the row is created, so binding does not search
     * the view tree again. As a non-static inner class it keeps a reference to the adapter that
     * created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mTxtNick;
        final MaterialButton mBtnCopy;

        public ViewHolder(View itemView){
            super(itemView);
            // Both ids are looked up in item_copy. If either is missing, findViewById yields null,
            // and binding then fails on setText or setOnClickListener.
            mTxtNick = itemView.findViewById(R.id.txtNick);
            mBtnCopy = itemView.findViewById(R.id.btnCopy);
        }
    }

    /**
     * Replaces the prefix for all rows and rebinds them, as setNick does. The prefix is not
     * styled: its chars are placed as given, before the converted nick.
     */
    public void setR(String r) {
        this.sR = r;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the suffix for all rows and rebinds them. Like the prefix, it is not passed through
     * the letter table and is appended after the converted nick.
     */
    public void setL(String l) {
        this.sL = l;
        this.notifyDataSetChanged();
    }
}
