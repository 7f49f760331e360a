/*
 * Auto-complete field for player names that keeps a hint shown while it is empty and unfocused,
 * and gets suggestions from an injected SearchPresenter. Edits pass through a watcher that
 * debounces a handler message. When that message fires, the view asks the presenter for recent or
 * matching players, leaving out the names from playerNamesToExclude. The presenter answers through
 * showPlayers, which refills the adapter.
 */
package net.weltanex.belotescore.ui.custom

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Lifecycle
import javax.inject.Inject
import net.weltanex.belotescore.buttons.PlayerRetrieval
import net.weltanex.belotescore.ui.reveal.DependencyInjector
import net.weltanex.belotescore.adapter.PlayerSearchAdapter
import net.weltanex.belotescore.search.SearchPresenter
import net.weltanex.belotescore.search.SearchView
import net.weltanex.universalscoretracker.R

/**
 * Sticky hint implementation for auto completers.
 */
class StickyHintAutoCompleteTextView : AppCompatAutoCompleteTextView, SearchView {

    @set:[Inject]
    lateinit var presenter: SearchPresenter

    private val playerAdapter = PlayerSearchAdapter(context)
    var stickyHint: String? = null
        set(value) {
            field = value
            setHint(value)
        }
    private var clearOnFocus = true
    val autoHandler = Handler(Looper.getMainLooper()) { autoCompleteMessage(it) }
    var playerNamesToExclude: (() -> List<String>)? = null
    var afterTextChanged: (Editable?.() -> Unit)? = null
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        // Each edit cancels any pending message 64 and posts a new one 128 ms later, so a search
        // runs only after typing pauses that long. The external afterTextChanged callback still
        // runs on every edit.
        override fun afterTextChanged(text: Editable?) {
            if (text != null) {
                if (text.length >= 0) {
                    autoHandler.removeMessages(64)
                    autoHandler.sendEmptyMessageDelayed(64, 128L)
                } else {
                    playerAdapter.items = mutableListOf()
                }
            }
            this@StickyHintAutoCompleteTextView.afterTextChanged?.invoke(text)
        }
    }

    constructor(context: Context) : super(context) {
        // Injection must come first, because presenter is lateinit and presenter.create would
        // throw before it is set. Property initializers such as playerAdapter and textWatcher have
        // already run, so attachAutoComplete can use them.
        DependencyInjector.INSTANCE.inject(this)
        threshold = 1
        presenter.create(this)
        onFocusChangeListener = OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onFocusChange(view, hasFocus)
        }
        attachAutoComplete()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        DependencyInjector.INSTANCE.inject(this)
        threshold = 1
        presenter.create(this)
        onFocusChangeListener = OnFocusChangeListener { view: View, hasFocus: Boolean ->
            onFocusChange(view, hasFocus)
        }
        attachAutoComplete()
        applyStyledAttributes(attrs)
    }

    /**
     * The first focus after construction or reset wipes leftover text once. The hint is hidden
     * while focused and comes back on blur only when the field is empty.
     */
    private fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            if (clearOnFocus) {
                setText(null)
                clearOnFocus = false
            }
            hint = null
        } else if (text.toString().isEmpty()) {
            hint = stickyHint
        }
    }

    private fun autoCompleteMessage(msg: Message) =
        if (64 == msg.what) {
            // With the resource flag on, empty text looks up the recent players. Typed text is
            // searched trimmed. Otherwise empty text clears suggestions without querying the
            // presenter.
            if (TextUtils.isEmpty(text) && resources.getBoolean(R.bool.recent_players_suggestion)) {
                presenter.searchRecentPlayers(
                    -1, playerNamesToExclude?.invoke()?.toTypedArray() ?: emptyArray()
                )
            } else if (!TextUtils.isEmpty(text)) {
                presenter.searchPlayers(
                    -1,
                    text.toString().trim(),
                    playerNamesToExclude?.invoke()?.toTypedArray() ?: emptyArray()
                )
            } else showPlayers(-1, emptyList())
            false
        } else false

    private fun detachAutoComplete() {
        removeTextChangedListener(textWatcher)
        setAdapter(null)
    }

    private fun attachAutoComplete() {
        addTextChangedListener(textWatcher)
        setAdapter(playerAdapter)
    }

    /**
     * Requires the context to be an AppCompatActivity; any other context makes this cast throw.
     */
    override fun getLifecycle(): Lifecycle = (context as AppCompatActivity).lifecycle

    /**
     * retrieveType is not used here; the list is copied into the adapter before the adapter is
     * told to redraw.
     */
    override fun showPlayers(retrieveType: Int, players: List<PlayerRetrieval>) {
        playerAdapter.items = players.toMutableList()
        playerAdapter.notifyDataSetChanged()
    }

    private fun applyStyledAttributes(attrs: AttributeSet, defStyle: Int = 0) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.StickyHintAutoCompleteTextView,
            defStyle,
            0
        )
        // Reads the styleable's first attribute; the stickyHint setter also applies it as the
        // hint.
        stickyHint = typedArray.getString(0)
        hint = stickyHint
        typedArray.recycle()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        // Refilters the current text each time the field gains focus, so suggestions show up
        // without typing. Because enoughToFilter returns true, this also works for empty text.
        if (focused && null != filter) {
            performFiltering(text, 0)
        }
    }

    /**
     * Marks the next focus to clear the text. With clearText, the text is cleared at once, the
     * sticky hint comes back and focus is dropped.
     */
    fun reset(clearText: Boolean = false) {
        clearOnFocus = true
        if (clearText) {
            text.clear()
            hint = stickyHint
            clearFocus()
        }
    }

    override fun enoughToFilter() = true

    /**
     * Detaching the watcher and adapter around setText keeps this change from posting a search or
     * calling afterTextChanged. Both are reattached afterwards.
     */
    fun setTextWithoutSearch(text: CharSequence?) {
        detachAutoComplete()
        super.setText(text)
        attachAutoComplete()
    }
}
