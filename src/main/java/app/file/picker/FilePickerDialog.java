/*
 * Shows a directory's entries in a ListView inside a PlainDialog and lets the user tick files,
 * then hands the chosen absolute paths to a SelectionListener when the right button is pressed.
 * fillItems builds the first list synchronously from currentPath. After that, onItemClicked lists
 * the target of each directory, root or up row and passes it to FileLoadTask, whose callback swaps
 * the adapter's items and posts a refresh. currentPath, selectedPaths, adapter and pathView are
 * shared by these paths, and the views exist only after the dialog's first build.
 */
package app.file.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belbefen.clicks.StringDecryptor;

import app.dialog.adapter.FileListAdapter;
import app.dialog.adapter.ThrottledItemClickListener;
import app.dialog3.DialogClickListener;
import app.dialog3.PlainDialog;
import app.file.model.FileItem;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class FilePickerDialog extends PlainDialog implements ThrottledItemClickListener.ItemClickCallback {
    
    /**
     * Absolute paths of the files ticked in the current directory. Being a Set, toggling the same
     * path twice removes it again, and it is emptied on every navigation.
     */
    private Set<String> selectedPaths = new HashSet<>();
    private FileListAdapter adapter;
    private TextView pathView;
    /**
     * The directory whose entries are listed. Navigation updates it before the new list arrives,
     * and fillItems needs it to be non-null.
     */
    private String currentPath;
    private SelectionListener selectionListener;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    public interface ListLoadListener {
        public void onFilesLoaded(List<FileItem> filesList);
    }
    
   
    /**
     * Does no listing itself: the caller passes files that are already listed, and doInBackground
     * only turns them into FileItems. onPreExecute and onPostExecute run on the UI thread to show
     * and then remove a progress dialog that cannot be cancelled.
     */
    public class FileLoadTask extends AsyncTask<Void, Void, Void> {
        
        private File[] files;
        private ListLoadListener callback;
        private WeakReference<Context> contextRef;
        private Dialog progressDialog;
        private List<FileItem> filesList;
        
        public FileLoadTask(File[] files, WeakReference<Context> contextRef, ListLoadListener callback) {
            this.files = files;
            this.contextRef = contextRef;
            this.callback = callback;
        }
        
        @Override
        protected Void doInBackground(Void... params) {
            filesList = buildItems(files);
            return null;
        }
        
        @Override
        protected void onPostExecute(Void param) {
            super.onPostExecute(param);
            // The callback runs before the progress dialog is dismissed, so the new items reach
            // the adapter while that dialog is still up.
            callback.onFilesLoaded(filesList);
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
        
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            AlertDialog.Builder builder = new AlertDialog.Builder(contextRef.get());
            
            LinearLayout mainLayout = new LinearLayout(contextRef.get());
            mainLayout.setOrientation(LinearLayout.VERTICAL);
           
            LinearLayout.LayoutParams mainParams = new LinearLayout.LayoutParams(
                                                                                 LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                 LinearLayout.LayoutParams.WRAP_CONTENT);
            
            mainLayout.setPadding(dpToPx(18), dpToPx(18), dpToPx(18), dpToPx(18));
            
            ProgressBar progressBar = new ProgressBar(contextRef.get(), null, android.R.attr.progressBarStyleHorizontal);
            progressBar.setIndeterminate(true);
            LinearLayout.LayoutParams progressBarLayoutParams = new LinearLayout.LayoutParams(
                                                                                              LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                              dpToPx(30));
            
            progressBar.setLayoutParams(progressBarLayoutParams);
            mainLayout.addView(progressBar);
            
            builder.setView(mainLayout);
            builder.setTitle(StringDecryptor.decrypt(""));
            
            
            progressDialog = builder.create();
            
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
            
        }
    }
    
    
    /**
     * Only the path set is cleared. FileItem flags need no reset because navigation replaces the
     * items with new, unselected ones.
     */
    private void clearSelection(){
        selectedPaths.clear();
        
    }
    /**
     * Always starts with the two navigation rows, so a null listing (unreadable, or not a
     * directory) or an empty folder still shows root and up. Real entries follow in listFiles
     * order, unsorted, with type 0.
     */
    private List<FileItem> buildItems(File[] files) {
        List<FileItem> filesList = createNavigationItems();
        if (files == null || files.length < 1) {
            return filesList;
        }
        
        
        for (File file : files) {
            
            FileItem item = new FileItem();
            item.setDirectory(file.isDirectory());
            item.setFile(file);
            item.setName(file.getName());
            // 0: 普通のファイル／ディレクトリ
            item.setType(0);
            
            filesList.add(item);
        }
        
        
        
        return filesList;
        
    }
    private void loadFiles(File[] files, WeakReference<Context> contextRef, ListLoadListener callback) {
        FileLoadTask task = new FileLoadTask(files, contextRef, callback);
        task.execute();
    }
    
    /**
     * The root row gets type 1002 and the up row 1001. Neither gets a File or the directory flag,
     * and onItemClicked relies on that to reach their type branches.
     */
    private List<FileItem> createNavigationItems() {
        List<FileItem> filesList = new LinkedList<>();
        //ルート
        FileItem fileItem = new FileItem();
        fileItem.setType(1002);
        fileItem.setName(StringDecryptor.decrypt(""));
        filesList.add(fileItem);
        
        //上層
        
        fileItem = new FileItem();
        fileItem.setType(1001);
        fileItem.setName(StringDecryptor.decrypt(""));
        filesList.add(fileItem);
        return filesList;
    }
    
    /**
     * Posts notifyDataSetChanged to the main looper, so it runs on the UI thread after the current
     * callback returns.
     */
    private void notifyAdapterChanged() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Directory rows and the two navigation rows start an asynchronous reload, clear the selection
     * and show the new currentPath at once, before the list arrives. File rows only toggle
     * selection and return early. Testing for a directory first is safe for navigation rows
     * because they never set that flag.
     */
    @Override
    public void onItemClicked(AdapterView<?> adapterView, View view, int position, long id) {
        // adapter stays null until fillItems builds the list, and is never built when currentPath
        // was not a directory.
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        WeakReference<Context> contextRef = new WeakReference<>(context);
        FileItem fileItem = adapter.getItem(position);
        if (fileItem.isDirectory()) {
            //ディレクトリ
            currentPath = fileItem.getFile().getAbsolutePath();
            File[] files = fileItem.getFile().listFiles();
            loadFiles(files,
                      contextRef,
                      new ListLoadListener() {
                          @Override
                          public void onFilesLoaded(List<FileItem> filesList) {
                              adapter.setItems(filesList);
                              notifyAdapterChanged();
                          }
                      });
            //選んでいるファールをクリア
            clearSelection();
            
        } else if (fileItem.getType() == 1001) {
            //上層
            if (currentPath == null) {
                return;
            }
            // Steps to the parent, so /storage/emulated/0 becomes /storage/emulated. At the
            // filesystem root getParent() is null, so currentPath is left null and the method
            // returns; later up clicks return at the null check until a directory or root row sets
            // a path again.
            File currentFile = new File(currentPath);
            currentPath = currentFile.getParent();
            currentFile = currentFile.getParentFile();
            if (currentFile == null) {
                return;
            }
            File files[] = currentFile.listFiles();
            loadFiles(files,
                      contextRef,
                      new ListLoadListener() {
                          @Override
                          public void onFilesLoaded(List<FileItem> filesList) {
                              adapter.setItems(filesList);
                              notifyAdapterChanged();
                          }
                      });
            
            clearSelection();
        } else if (fileItem.getType() == 1002) {
            //ルート
            currentPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            // The root row always jumps to the external storage directory, whatever the current
            // path is.
            File files[] = new File(currentPath).listFiles();
            loadFiles(files,
                      contextRef,
                      new ListLoadListener() {
                          @Override
                          public void onFilesLoaded(List<FileItem> filesList) {
                              adapter.setItems(filesList);
                              notifyAdapterChanged();
                          }
                      });
            clearSelection();
        } else if (fileItem.isDirectory()) {
            //ディレクトリは最初の分岐で処理済み
        } else {
            //ファイル
            File file = fileItem.getFile();
            // The check box in the adapter's view for this position is flipped together with the
            // item's flag so that both stay in step; the path is toggled in the set separately.
            FrameLayout itemView = (FrameLayout) adapter.getView(position, view, adapterView);
            CheckBox checkBox = itemView.findViewById(3);
            
            boolean selected = checkBox.isChecked();
            checkBox.setChecked(!selected);
            fileItem.setSelected(!selected);
            String path = file.getAbsolutePath();
            if (selectedPaths.contains(path)) {
                selectedPaths.remove(path);
            } else {
                selectedPaths.add(path);
            }
            
            
            return;
        }
        pathView.setText(currentPath);
        
        
    }
    
    /**
     * Both buttons are set here, before onCreate builds the row, so the dialog always shows two
     * buttons. The right one dismisses the dialog and then, if a listener is registered at that
     * moment, hands it the live selectedPaths set itself, not a copy.
     */
    public FilePickerDialog(Context context, String currentPath) {
        
        
        super(context);
        this.currentPath = currentPath;
        setLeftButton(StringDecryptor.decrypt(""), new DialogClickListener() {
                          @Override
                          public void onAction(View v, Dialog dialog) {
                              dialog.dismiss();
                              
                          }
                      }
        );
        setRightButton(StringDecryptor.decrypt(""), new DialogClickListener() {
                           @Override
                           public void onAction(View v, Dialog dialog) {
                              dialog.dismiss();
                              if (selectionListener != null) {
                                  selectionListener.onSelectionConfirmed(selectedPaths);
                              }
                           }
                       });
        
        
        
        
    }
    
    
    
    
    /**
     * Runs during the dialog's first build through PlainDialog.fillContent. currentPath must be
     * non-null, since new File(null) throws NullPointerException. If it is not a directory,
     * nothing is added and adapter stays null.
     */
    @Override
    public void fillItems(LinearLayout linearLayout) {
        Context context = getContext();
        //パス表示
        pathView = new TextView(context);
        pathView.setPadding(dpToPx(18), dpToPx(5), dpToPx(18), dpToPx(5));
        pathView.setTextSize(dpToPx(5));
        pathView.setText(currentPath);
        //ファイルリスト
        File file = new File(currentPath);
        if (!file.isDirectory()) {
            return;
        }
        List<FileItem> filesList = buildItems(file.listFiles());
        adapter = new FileListAdapter(context);
        adapter.setItems(filesList);
        ListView listView = new ListView(getContext());
        LinearLayout.LayoutParams listViewParams = new LinearLayout.LayoutParams(
                                                                                 LinearLayout.LayoutParams.MATCH_PARENT,
                                                                                 LinearLayout.LayoutParams.WRAP_CONTENT);
        listView.setLayoutParams(listViewParams);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ThrottledItemClickListener(this));
        linearLayout.addView(pathView);
        linearLayout.addView(listView);
        
    }
    
    /**
     * Read only when the right button is clicked, so it may be set any time before that.
     */
    public void setSelectionListener(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }
    
    public interface SelectionListener {
        public void onSelectionConfirmed(Set<String> paths);
    }
}
