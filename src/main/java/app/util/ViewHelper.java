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
 * spacing and the avatar image options. Several names do the same job; each is called somewhere.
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

    public static String textOf(EditText editText) {
        return getInputText(editText);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Sets the text colour from a colour resource, read through the row's resources. */
    public static void setTextColor(View itemView, int colorRes, TextView textView) {
        textView.setTextColor(itemView.getResources().getColor(colorRes));
    }

    public static void setTextColorRes(View itemView, int colorRes, TextView textView) {
        setTextColor(itemView, colorRes, textView);
    }

    /** Sets an avatar's border colour from a colour resource. */
    public static void applyBorderColor(View itemView, int colorRes, CircleImageView avatar) {
        avatar.setBorderColor(itemView.getResources().getColor(colorRes));
    }

    public static void applyColor(View itemView, int colorRes, CircleImageView avatar) {
        applyBorderColor(itemView, colorRes, avatar);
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

    public static void addSpacing(int horizontal, int vertical, int top, int bottom, RecyclerView recyclerView) {
        addItemSpacing(horizontal, vertical, top, bottom, recyclerView);
    }

    public static void applySpacing(int horizontal, int vertical, int top, int bottom, RecyclerView recyclerView) {
        addItemSpacing(horizontal, vertical, top, bottom, recyclerView);
    }

    public static void applyOffsets(int horizontal, int vertical, int top, int bottom, RecyclerView recyclerView) {
        addItemSpacing(horizontal, vertical, top, bottom, recyclerView);
    }

    public static void setSpacing(int horizontal, int vertical, int top, int bottom, RecyclerView recyclerView) {
        addItemSpacing(horizontal, vertical, top, bottom, recyclerView);
    }

    public static void setPadding(int horizontal, int vertical, int top, int bottom, RecyclerView recyclerView) {
        addItemSpacing(horizontal, vertical, top, bottom, recyclerView);
    }

    /** Avatar options: cropped to a circle, with the user placeholder while loading and on error. */
    public static <T> RequestBuilder<T> applyImageOptions(RequestBuilder<T> request) {
        return request.apply(RequestOptions.circleCropTransform()
                .placeholder(R.drawable.ic_user_placeholder)
                .error(R.drawable.ic_user_placeholder));
    }

    public static <T> RequestBuilder<T> applyAvatarOptions(RequestBuilder<T> request) {
        return applyImageOptions(request);
    }

    public static <T> RequestBuilder<T> applyDefaultOptions(RequestBuilder<T> request) {
        return applyImageOptions(request);
    }

    public static <T> RequestBuilder<T> applyRequestOptions(RequestBuilder<T> request) {
        return applyImageOptions(request);
    }

    public static <T> RequestBuilder<T> loadImage(RequestBuilder<T> request) {
        return applyImageOptions(request);
    }

    public static <T> RequestBuilder<T> styleAvatar(RequestBuilder<T> request) {
        return applyImageOptions(request);
    }

    public static <T> RequestBuilder<T> transform(RequestBuilder<T> request) {
        return applyImageOptions(request);
    }
}
