package com.arlib.floatingsearchview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/**
 * Stand-in for the floating search bar library, whose served version lacks the suggestion adapter
 * calls: a row with a drawer button, the query box and the actions of the menu given by
 * floatingSearch_menu, over the suggestion list, which shows while the query box has focus.
 */
public class FloatingSearchView extends LinearLayout {

    public interface OnFocusChangeListener {
        void onFocus();

        void onFocusCleared();
    }

    public interface OnMenuItemClickListener {
        void onActionMenuItemSelected(MenuItem item);
    }

    public interface OnQueryChangeListener {
        void onSearchTextChanged(String oldQuery, String newQuery);
    }

    private final EditText queryView;
    private final Button menuButton;
    private final RecyclerView suggestionListView;
    private OnFocusChangeListener focusChangeListener;
    private OnMenuItemClickListener menuItemClickListener;
    private OnQueryChangeListener queryChangeListener;
    private String oldQuery = "";
    private boolean isFocused;

    public FloatingSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Focus cleared from the query box lands here, not back in the query box.
        setFocusable(true);
        setFocusableInTouchMode(true);
        LinearLayout searchBar = new LinearLayout(context);
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        menuButton = new Button(context);
        menuButton.setText(R.string.search_bar_menu);
        searchBar.addView(menuButton);

        queryView = new EditText(context);
        queryView.setSingleLine();
        queryView.setHint(R.string.search_bar_hint);
        searchBar.addView(queryView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String newQuery = s.toString();
                if (queryChangeListener != null && !newQuery.equals(oldQuery)) {
                    queryChangeListener.onSearchTextChanged(oldQuery, newQuery);
                }
                oldQuery = newQuery;
            }
        });
        queryView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    setSearchFocused(true);
                }
            }
        });

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.FloatingSearchView);
        int menuId = attributes.getResourceId(R.styleable.FloatingSearchView_floatingSearch_menu, 0);
        attributes.recycle();
        if (menuId != 0) {
            Menu menu = new PopupMenu(context, this).getMenu();
            new android.view.MenuInflater(context).inflate(menuId, menu);
            for (int i = 0; i < menu.size(); i++) {
                // Here every menu item becomes a text button carrying the item's id, whatever its
                // showAsAction. The library instead shows action icons in the bar and moves the
                // items that don't fit into an overflow menu.
                searchBar.addView(createActionView(menu.getItem(i)));
            }
        }

        suggestionListView = new RecyclerView(context);
        suggestionListView.setLayoutManager(new LinearLayoutManager(context));
        suggestionListView.setVisibility(GONE);
        addView(suggestionListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private View createActionView(final MenuItem item) {
        Button actionView = new Button(getContext());
        actionView.setId(item.getItemId());
        actionView.setText(item.getTitle());
        actionView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (menuItemClickListener != null) {
                    menuItemClickListener.onActionMenuItemSelected(item);
                }
            }
        });
        return actionView;
    }

    /**
     * Lets the query box take focus, and gives it focus, or takes both away.
     */
    public void setSearchFocusable(boolean focusable) {
        queryView.setFocusable(focusable);
        queryView.setFocusableInTouchMode(focusable);
        setSearchFocused(focusable);
    }

    /**
     * Focuses the query box and shows the suggestions, or clears both. Returns whether focus was
     * cleared, that is false when it was not focused or is being focused.
     */
    public boolean setSearchFocused(boolean focused) {
        if (focused == isFocused) {
            return false;
        }
        isFocused = focused;
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focused) {
            queryView.requestFocus();
            suggestionListView.setVisibility(VISIBLE);
            inputMethodManager.showSoftInput(queryView, 0);
            if (focusChangeListener != null) {
                focusChangeListener.onFocus();
            }
        } else {
            queryView.clearFocus();
            suggestionListView.setVisibility(GONE);
            inputMethodManager.hideSoftInputFromWindow(queryView.getWindowToken(), 0);
            if (focusChangeListener != null) {
                focusChangeListener.onFocusCleared();
            }
        }
        return !focused;
    }

    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        menuItemClickListener = listener;
    }

    public void setOnQueryChangeListener(OnQueryChangeListener listener) {
        queryChangeListener = listener;
    }

    public void setSuggestionAdapter(RecyclerView.Adapter adapter) {
        suggestionListView.setAdapter(adapter);
    }

    public RecyclerView.Adapter getSuggestionsAdapter() {
        return suggestionListView.getAdapter();
    }

    public void attachNavigationDrawerToMenuButton(final DrawerLayout drawerLayout) {
        menuButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                drawerLayout.openDrawer(GravityCompat.START);
            }
        });
    }

    public String getQuery() {
        return queryView.getText().toString();
    }

    public void setSearchText(CharSequence text) {
        queryView.setText(text);
    }
}
