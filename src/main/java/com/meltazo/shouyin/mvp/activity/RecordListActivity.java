/*
 * Base for simple list screens. A subclass supplies the title, the text of a row and what tapping
 * a record does, then calls load with a request and a function that pulls the record list out of
 * the reply. load appends the records and rebuilds every row from records, which keeps list
 * positions and records indexes in step for the click handler.
 */
package com.meltazo.shouyin.mvp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.meltazo.shouyin.R;
import com.meltazo.shouyin.mvp.base.IEntity;
import com.meltazo.shouyin.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled list of records (activity_simple_list), one text row each; a row opens its record.
 */
public abstract class RecordListActivity<T> extends AppCompatActivity {

    /**
     * Kept in the order the rows are shown, so row position n is records.get(n).
     */
    final List<T> records = new ArrayList<>();
    private ListView listView;

    abstract String listTitle();

    abstract String row(T record);

    abstract void open(T record);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_list);
        ((TextView) findViewById(R.id.tv_title)).setText(listTitle());
        findViewById(R.id.img_break).setOnClickListener(v -> finish());
        listView = findViewById(R.id.lv_list);
        listView.setOnItemClickListener((parent, view, position, id) -> open(records.get(position)));
    }

    /** Adds the records of the reply and shows them; a refusal shows the server's message. */
    <E extends IEntity> void load(Observable<E> call, Function<E, List<T>> data) {
        // Must be called after onCreate, because the reply handler uses listView. The request runs
        // on the io scheduler and its reply is handled on the main thread.
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getSuccess() != 1) {
                        ToastUtils.showToast(this, entity.getErrMsg() + "");
                        return;
                    }
                    List<String> rows = new ArrayList<>();
                    if (data.apply(entity) != null) {
                        // Records are appended to any already loaded: two successful loads of 3
                        // and 2 records show 5 rows.
                        records.addAll(data.apply(entity));
                    }
                    for (T record : records) {
                        rows.add(row(record));
                    }
                    listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
                    // tv_empty shows only while no record has been loaded at all.
                    findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
                }, e -> ToastUtils.showToast(this, "网络异常"));
    }
}
