package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanotec.R;

import app.client.core.widget.decoration.SpacingItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View helpers shared by the screens: inflating rows, reading inputs, colours from resources, list
 * spacing and the avatar image options.
 */
public final class ViewHelper {

    private ViewHelper() {
    }

    /** Inflates layout with the parent's context into root, attached or not. */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }

    /** The text typed into the field, without leading and trailing blanks. */
    public static String getInputText(EditText editText) {
        return editText.getText().toString().trim();
    }


    /** Sets the text colour from a colour resource, read through the row's resources. */
    public static void setTextColor(View itemView, int colorRes, TextView textView) {
        textView.setTextColor(itemView.getResources().getColor(colorRes));
    }

    /** Sets an avatar's border colour from a colour resource. */
    public static void applyBorderColor(View itemView, int colorRes, CircleImageView avatar) {
        avatar.setBorderColor(itemView.getResources().getColor(colorRes));
    }

    public static boolean isMenuItemChecked(BottomNavigationView navigation, int index) {
        return navigation.getMenu().getItem(index).isChecked();
    }

    public static void setMenuItemChecked(BottomNavigationView navigation, int index, boolean checked) {
        navigation.getMenu().getItem(index).setChecked(checked);
    }

    /**
     * Adds a SpacingItemDecoration: horizontal dp on both sides of every item, vertical dp between
     * items, top dp before the first row and bottom dp after the last.
     */
    public static void addItemSpacing(int horizontal, int vertical, int top, int bottom, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new SpacingItemDecoration(horizontal, vertical, top, bottom));
    }

    /** Avatar options: cropped to a circle, with the user placeholder while loading and on error. */
    public static <T> RequestBuilder<T> applyImageOptions(RequestBuilder<T> request) {
        return request.apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_user_placeholder)
                .error(R.drawable.ic_user_placeholder));
    }

}
