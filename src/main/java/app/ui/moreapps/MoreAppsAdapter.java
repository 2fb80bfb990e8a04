/*
 * Shows a list of LinkEntry items in a RecyclerView. onCreateViewHolder() inflates the item
 * layout, looks up the icon, description and name views in that order, and wraps them in an
 * ItemBinding. onBindViewHolder() fills the name and description, loads the icon with Glide and
 * attaches a MoreAppClickListener created with the adapter and the entry.
 */
package app.ui.moreapps;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.data.LinkEntry;
import app.ui.binding.ItemBinding;
import tube.video.download.to.you.R;

public class MoreAppsAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<LinkEntry> arrayList;

    public MoreAppsAdapter(Activity activity, ArrayList<LinkEntry> arrayList) {
        this.activity = activity;
        this.arrayList = arrayList;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflating with a null parent means the root gets no layout params from the RecyclerView.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_app, null, false);
        // Bind the child views, reporting the first one that is missing
        int missingId = R.id.imgv_icon;
        ImageView iconView = (ImageView) v.findViewById(R.id.imgv_icon);
        if (iconView != null) {
            missingId = R.id.tv_description;
            TextView descriptionView = (TextView) v.findViewById(R.id.tv_description);
            if (descriptionView != null) {
                missingId = R.id.tv_name;
                TextView nameView = (TextView) v.findViewById(R.id.tv_name);
                if (nameView != null) {
                    // The cast throws ClassCastException if the layout's root is not a
                    // RelativeLayout.
                    RelativeLayout root = (RelativeLayout) v;
                    ItemBinding itemBinding = new ItemBinding(root, iconView, descriptionView, nameView);
                    return new ViewHolder(itemBinding);
                }
            }
        }
        // missingId holds the last id looked up; for example, if the icon exists but the
        // description is absent, the message names tv_description.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // position is supplied by RecyclerView and stays below getItemCount(), which is the list
        // size.
        LinkEntry data = arrayList.get(position);
        holder.binding.nameText.setText(data.name);
        holder.binding.descriptionText.setText(data.description);
        com.bumptech.glide.Glide.with(activity).load(data.icon).into(holder.binding.thumbnail);
        View.OnClickListener onClickListener = new MoreAppClickListener(this, data);
        // A new listener is made on each bind, so a recycled row clicks through to the entry it
        // currently shows.
        holder.itemView.setOnClickListener(onClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public ViewHolder(ItemBinding itemBinding) {
            super(itemBinding.root);
            binding = itemBinding;
            // Each holder creates its own Typeface from the asset file and applies it to both text
            // views.
            Typeface typeface = Typeface.createFromAsset(itemBinding.root.getContext().getAssets(), "fonts/FunctionPro-Medium.otf");
            binding.nameText.setTypeface(typeface);
            binding.descriptionText.setTypeface(typeface);
        }
    }
}
