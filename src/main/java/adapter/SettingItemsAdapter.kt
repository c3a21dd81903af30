/*
 * Builds a settings list in which each NamedItem's viewType picks a row holder: headers, toggles,
 * disclosure rows, links, callouts, an info row, and sign-in and sign-out buttons. Listeners are
 * stored through the setters and handed to holders only when onCreateViewHolder builds them, so
 * they must be set before rows are created; a holder made earlier keeps the listener it got. Each
 * holder's bind casts the item to the class its view type expects. Lists arrive through the
 * binding adapter or submitItems, and both redraw every row.
 */
package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractLabelBinding
import app.databinding.ButtonPairBinding
import app.databinding.CalloutBinding
import app.databinding.DualTextBinding
import app.databinding.ListItemBindingBase
import app.databinding.SingleButtonBinding
import app.databinding.SettingHeaderBinding
import app.databinding.ToggleRowBinding
import app.links.TapDetector
import app.ui.args.NotificationToggleListener
import com.gallaro.android.R

class SettingItemsAdapter(
) : RecyclerView.Adapter<SettingItemsAdapter.SettingHolder>() {

    var items = emptyList<NamedItem>()
        private set

    /**
     * Held here only to pass into holders at creation time; null means taps on those rows do
     * nothing.
     */
    private var toggleListener: NotificationToggleListener? = null
    private var textListener: TextListener? = null
    private var actionListener: ActionListener? = null
    private var signInListener: View.OnClickListener? = null
    private var registerListener: View.OnClickListener? = null
    private var signOutListener: View.OnClickListener? = null

    companion object {
        /**
         * Casts the RecyclerView's adapter, so this adapter must be attached first; a null list is
         * ignored.
         */
        @BindingAdapter("android:bindedSettingItems")
        @JvmStatic
        fun RecyclerView.setItems(settingItems: List<NamedItem>?) {
            if (settingItems != null) {
                (adapter as SettingItemsAdapter).submitItems(settingItems)
            }
        }
    }

    /**
     * Takes effect only for holders created after this call.
     */
    fun setToggleListener(listener: NotificationToggleListener?) {
        toggleListener = listener
    }

    fun setTextListener(listener: TextListener?) {
        textListener = listener
    }

    fun setActionListener(listener: ActionListener?) {
        actionListener = listener
    }

    fun setSignInListener(listener: View.OnClickListener?) {
        signInListener = listener
    }

    fun setRegisterListener(listener: View.OnClickListener?) {
        registerListener = listener
    }

    fun setSignOutListener(listener: View.OnClickListener?) {
        signOutListener = listener
    }

    /**
     * Unknown view types fall back to a disclosure row with no listener, so its taps are not
     * reported. Types 3, 5 and 8 share the text listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingHolder =
        when (viewType) {
            1 -> HeaderHolder(parent)
            2 -> ToggleHolder(parent, toggleListener)
            3 -> DisclosureHolder(parent, textListener)
            4 -> InfoHolder(parent, actionListener)
            5 -> CalloutHolder(parent, textListener)
            // As first written: the holder's primary button is Create Account and its secondary Sign In
            // (AuthButtonsBinding passes them in that order), so sign-in goes in the register slot.
            6 -> SignInHolder(parent, signInListener, registerListener)
            7 -> SignOutHolder(parent, signOutListener)
            8 -> LinkHolder(parent, textListener)
            else -> DisclosureHolder(parent, null)
        }

    override fun getItemCount(): Int = items.count()

    /**
     * Throws if position is outside items. The viewType must match the item class its holder casts
     * to; for example, a type 1 item must be a HeadingItem.
     */
    override fun getItemViewType(position: Int) = items[position].viewType

    override fun onBindViewHolder(holder: SettingHolder, position: Int) {
        // Positions past the end of the list are left unbound.
        if (items.count() > position)
            holder.bind(items[position])
    }

    /** The settings screen's name for submitItems. */
    fun updateAdapterList(items: List<NamedItem>) = submitItems(items)

    fun submitItems(items: List<NamedItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Base for every row here; subclasses bind one NamedItem, casting it to their own item class.
     */
    abstract class SettingHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: NamedItem)
    }

    class HeaderHolder(
        val parent: ViewGroup,
        private val binding: SettingHeaderBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_header, parent, false
        )
    ) : SettingHolder(binding) {
        override fun bind(item: NamedItem) {
            binding.setItem(item as HeadingItem)
        }
    }

    class ToggleHolder(
        val parent: ViewGroup,
        private val toggleListener: NotificationToggleListener?,
        private val binding: ToggleRowBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_toggle, parent, false
        )
    ) : SettingHolder(binding), CompoundButton.OnCheckedChangeListener {
        /**
         * The holder is its own checked-change listener, attached after the item is set on the
         * binding.
         */
        override fun bind(item: NamedItem) {
            binding.item = item as ToggleItem
            binding.toggle.setOnCheckedChangeListener(this)
        }

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            // Detach the listener while reporting so the change is not handled twice
            binding.toggle.setOnCheckedChangeListener(null)
            // A null item name means the change is not reported at all.
            if (null != binding.item?.name)
                toggleListener?.onNotificationToggled(binding.item?.name!!, isChecked)
            binding.toggle.setOnCheckedChangeListener(this)
        }
    }

    class DisclosureHolder(
        val parent: ViewGroup,
        private val listener: TextListener?,
        private val binding: ListItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_disclosure, parent, false
        )
    ) : SettingHolder(binding) {
        override fun bind(item: NamedItem) {
            binding.setItem(item as SectionItem)
            // Clicks report the item's name, not its position.
            binding.root.setOnClickListener { listener?.onTextSelected(item.name) }
        }
    }

    class LinkHolder(
        val parent: ViewGroup,
        private val listener: TextListener?,
        private val binding: AbstractLabelBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_link, parent, false
        )
    ) : SettingHolder(binding) {
        override fun bind(item: NamedItem) {
            binding.setViewModel(item as LinkItem)
            // Same pattern as the disclosure row, but the item is bound as a LinkItem view model.
            binding.root.setOnClickListener { listener?.onTextSelected(item.name) }
        }
    }

    class CalloutHolder(
        val parent: ViewGroup,
        private val listener: TextListener?,
        private val binding: CalloutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_callout, parent, false
        )
    ) : SettingHolder(binding) {
        override fun bind(item: NamedItem) {
            // Only the callout object of the NamedCalloutItem is bound, while the tap still
            // reports the item's name.
            binding.setCallout((item as NamedCalloutItem).callout)
            binding.root.setOnClickListener { listener?.onTextSelected(item.name) }
        }
    }

    class SignOutHolder(
        val parent: ViewGroup,
        private val listener: View.OnClickListener?,
        private val binding: SingleButtonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sign_out, parent, false
        )
    ) : SettingHolder(binding) {
        override fun bind(item: NamedItem) {
            // The item is unused; the button just gets the sign-out listener, which may be null.
            binding.button.setOnClickListener(listener)
        }
    }

    class SignInHolder(
        val parent: ViewGroup,
        private val registerListener: View.OnClickListener?,
        private val signInListener: View.OnClickListener?,
        private val binding: ButtonPairBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sign_in_register, parent, false
        )
    ) : SettingHolder(binding) {
        /**
         * Traced from onCreateViewHolder, the primary button gets the adapter's register listener
         * and the secondary button gets its sign-in listener, because the two are passed to this
         * holder's parameters in swapped order.
         */
        override fun bind(item: NamedItem) {
            binding.primaryButton.setOnClickListener(signInListener)
            binding.secondaryButton.setOnClickListener(registerListener)
        }
    }

    class InfoHolder(
        val parent: ViewGroup,
        private val listener: ActionListener?,
        private val binding: DualTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_setting_info, parent, false
        )
    ) : SettingHolder(binding) {
        /**
         * Holds the tap detector from the latest bind; each bind replaces it with a new one on the
         * info text.
         */
        private var infoBinder: TapDetector?

        init {
            infoBinder = null
        }

        override fun bind(item: NamedItem) {
            binding.setItem(item as InfoItem)
            infoBinder = TapDetector(binding.info) { triggers: Int, reached: Boolean ->
                // The action only runs after enough taps on the info text
                if (triggers >= 6 && reached) {
                    // Runs the action only when the detector reports at least 6 triggers with
                    // reached true; 5 triggers, or reached false, do nothing.
                    listener?.onAction()
                }
            }
        }
    }

    /**
     * Receives the name of the tapped disclosure, link or callout row.
     */
    interface TextListener {
        fun onTextSelected(text: String)
    }

    /**
     * Called by the info row once its tap threshold is met.
     */
    interface ActionListener {
        fun onAction()
    }
}
