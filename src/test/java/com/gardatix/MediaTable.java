/*
 * An in-memory ContentProvider for tests. insert stores a copy of the values with an _id counting
 * up from 1 and returns the URI with that id appended; delete removes the rows whose _data equals
 * the first argument. Query, type and update do nothing.
 */
package com.gardatix;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Test helper, the host's part: a media provider that keeps its rows in a list and deletes by
 * the "_data=?" selection that the app uses.
 */
public class MediaTable extends ContentProvider {

    final List<ContentValues> rows = new ArrayList<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("_id", nextId);
        rows.add(row);
        return ContentUris.withAppendedId(uri, nextId++);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int before = rows.size();
        if ((MediaStore.MediaColumns.DATA + "=?").equals(selection)) {
            // With this selection, args must hold the path; any other selection deletes nothing
            // and returns 0.
            rows.removeIf(row -> args[0].equals(row.getAsString(MediaStore.MediaColumns.DATA)));
        }
        // Returns the number of rows removed, e.g. 1 after a single matching insert.
        return before - rows.size();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
