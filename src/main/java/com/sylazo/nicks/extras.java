/*
 * Shows a nick taken from the starting intent in a list of styled rows, copies a tapped row to the
 * clipboard with a toast, and lets two spinners add text around every row. onCreate must set
 * clipboardManager and mAdapter before anything else, because the adapter's copy callback uses the
 * clipboard and each spinner listener forwards its picked text to a setter on mAdapter. The nick
 * reaches the adapter only after the adapter is attached to the list. getStringExtra gives null
 * when the intent carries no such extra.
 */
package com.sylazo.nicks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * The rewarded screen: shows the nick given in MainActivity.EXTRA_TEXT in the 14 built-in styles
 * of CopyExtraAdapter, with a copy button on each row and the two decoration spinners.
 */
public class extras extends AppCompatActivity {

    private CopyExtraAdapter mAdapter;
    private ClipboardManager clipboardManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extras);

        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        // Rows 0 to 13 are built into the adapter and never read their entries.
        mAdapter = new CopyExtraAdapter(new ArrayList<>(Collections.nCopies(14, "")), this::copy, this);
        RecyclerView rvCopy = findViewById(R.id.rvCopy);
        rvCopy.setLayoutManager(new LinearLayoutManager(this));
        rvCopy.setAdapter(mAdapter);
        mAdapter.setNick(getIntent().getStringExtra(MainActivity.EXTRA_TEXT));

        initSpinner(findViewById(R.id.spiinL), R.array.l_spinner, mAdapter::setL);
        initSpinner(findViewById(R.id.spiinR), R.array.r_spinner, mAdapter::setR);
    }

    /**
     * Fills the spinner from a string-array resource and hands every selected entry, as text, to
     * onPick. The closed spinner and its drop-down list use different item layouts.
     */
    private void initSpinner(Spinner spinner, int entries, Consumer<String> onPick) {
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, entries, R.layout.spinner_android_item2);
        adapter.setDropDownViewResource(R.layout.spinner_android_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The text is read from the spinner itself rather than looked up by the position
                // i.
                onPick.accept(spinner.getSelectedItem().toString());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Used as the adapter's copy callback. The toast shows the nick_copiado string, a space, then
     * the copied text, so copying ☢a☢b shows that string followed by " ☢a☢b".
     */
    public void copy(final String text_copied){
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text_copied));
        Toast.makeText(this, getString(R.string.nick_copiado) + " " + text_copied, Toast.LENGTH_LONG).show();
    }
}
