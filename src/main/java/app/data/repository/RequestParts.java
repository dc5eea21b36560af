package app.data.repository;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The parts of the multipart requests: a form field's text, and a picked image as a file part.
 */
public final class RequestParts {

    private RequestParts() {
    }

    public static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    /**
     * Reads the image the Uri points at into a part named partName, under its last path segment as
     * the file name.
     */
    public static MultipartBody.Part file(Context context, String partName, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read = input.read(buffer); read != -1; read = input.read(buffer)) {
                bytes.write(buffer, 0, read);
            }
            RequestBody body = RequestBody.create(MediaType.parse(type == null ? "image/jpeg" : type), bytes.toByteArray());
            return MultipartBody.Part.createFormData(partName, uri.getLastPathSegment(), body);
        } catch (IOException e) {
            throw new IllegalArgumentException("Can't read " + uri, e);
        }
    }
}
