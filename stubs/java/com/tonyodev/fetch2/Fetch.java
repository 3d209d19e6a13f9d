// Stand-in for Fetch2's com.tonyodev.fetch2.Fetch (not served): downloads over HTTP on background
// threads, keeps the list of downloads in memory and reports every change to the listeners on the
// main thread.
package com.tonyodev.fetch2;

import android.os.Handler;
import android.os.Looper;

import com.tonyodev.fetch2core.Extras;
import com.tonyodev.fetch2core.Func;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class Fetch {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService executor;
    private final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private final List<FetchListener> listeners = new CopyOnWriteArrayList<>();

    public static class Impl {
        public static Fetch getInstance(FetchConfiguration configuration) {
            return new Fetch(configuration.concurrentLimit);
        }
    }

    private Fetch(int concurrentLimit) {
        executor = Executors.newFixedThreadPool(Math.max(1, concurrentLimit), r -> {
            Thread thread = new Thread(r, "fetch");
            thread.setDaemon(true);
            return thread;
        });
    }

    private static class Task {
        final int id;
        final String url;
        final String file;
        Extras extras;
        Status status = Status.ADDED;
        long downloaded;
        long total = -1;
        Error error = Error.NONE;
        // Raised on every pause, resume, restart and delete, so an older worker stops writing.
        int generation;

        Task(Request request) {
            id = request.getId();
            url = request.getUrl();
            file = request.getFile();
        }

        Download snapshot() {
            return new Download(id, url, file, status, downloaded, total, error, extras);
        }
    }

    public Fetch addListener(FetchListener listener) {
        listeners.add(listener);
        return this;
    }

    public Fetch enqueue(Request request, Func<Request> func, Func<Error> func2) {
        File parent = new File(request.getFile()).getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            main.post(() -> func2.call(Error.UNKNOWN_IO_ERROR));
            return this;
        }
        Task task;
        Download added;
        synchronized (this) {
            task = tasks.get(request.getId());
            if (task != null && (task.status == Status.QUEUED || task.status == Status.DOWNLOADING)) {
                main.post(() -> func.call(request));
                return this;
            }
            if (task == null) {
                task = new Task(request);
                tasks.put(task.id, task);
            }
            task.extras = request.getExtras();
            task.status = Status.ADDED;
            task.downloaded = 0;
            task.total = -1;
            task.error = Error.NONE;
            added = task.snapshot();
        }
        notifyListeners(l -> l.onAdded(added));
        main.post(() -> func.call(request));
        queue(task);
        return this;
    }

    private void queue(Task task) {
        int generation;
        Download queued;
        synchronized (this) {
            task.status = Status.QUEUED;
            generation = ++task.generation;
            queued = task.snapshot();
        }
        notifyListeners(l -> l.onQueued(queued, false));
        executor.execute(() -> run(task, generation));
    }

    private boolean live(Task task, int generation) {
        return task.generation == generation && task.status == Status.DOWNLOADING;
    }

    private void run(Task task, int generation) {
        long offset;
        Download started;
        synchronized (this) {
            if (task.generation != generation || task.status != Status.QUEUED) return;
            task.status = Status.DOWNLOADING;
            offset = task.downloaded;
            started = task.snapshot();
        }
        notifyListeners(l -> l.onStarted(started, Collections.emptyList(), 1));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.url).openConnection();
            if (offset > 0) connection.setRequestProperty("Range", "bytes=" + offset + "-");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                fail(task, generation, Error.REQUEST_NOT_SUCCESSFUL, null);
                return;
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL;
            long length = connection.getContentLengthLong();
            OutputStream out;
            synchronized (this) {
                if (!live(task, generation)) return;
                if (!append) task.downloaded = 0;
                task.total = length < 0 ? -1 : task.downloaded + length;
                out = new FileOutputStream(task.file, append);
            }
            try (InputStream in = connection.getInputStream(); OutputStream o = out) {
                byte[] buffer = new byte[8192];
                long lastTime = System.currentTimeMillis();
                long lastBytes = task.downloaded;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    Download progress = null;
                    long speed = 0, eta = -1;
                    synchronized (this) {
                        if (!live(task, generation)) return;
                        o.write(buffer, 0, n);
                        task.downloaded += n;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 500) {
                            speed = (task.downloaded - lastBytes) * 1000 / (now - lastTime);
                            if (task.total > 0 && speed > 0) eta = (task.total - task.downloaded) * 1000 / speed;
                            lastTime = now;
                            lastBytes = task.downloaded;
                            progress = task.snapshot();
                        }
                    }
                    if (progress != null) {
                        Download p = progress;
                        long s = speed, e = eta;
                        notifyListeners(l -> l.onProgress(p, e, s));
                    }
                }
            }
            Download completed;
            synchronized (this) {
                if (!live(task, generation)) return;
                task.total = task.downloaded;
                task.status = Status.COMPLETED;
                completed = task.snapshot();
            }
            notifyListeners(l -> l.onCompleted(completed));
        } catch (IOException e) {
            fail(task, generation, Error.UNKNOWN_IO_ERROR, e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private void fail(Task task, int generation, Error error, Throwable throwable) {
        Download failed;
        synchronized (this) {
            if (!live(task, generation)) return;
            task.status = Status.FAILED;
            task.error = error;
            failed = task.snapshot();
        }
        notifyListeners(l -> l.onError(failed, error, throwable));
    }

    public Fetch pause(int id) {
        Download paused;
        synchronized (this) {
            Task task = tasks.get(id);
            if (task == null || (task.status != Status.QUEUED && task.status != Status.DOWNLOADING)) return this;
            task.status = Status.PAUSED;
            task.generation++;
            paused = task.snapshot();
        }
        notifyListeners(l -> l.onPaused(paused));
        return this;
    }

    public Fetch resume(int id) {
        Task task;
        Download resumed;
        synchronized (this) {
            task = tasks.get(id);
            if (task == null || task.status != Status.PAUSED) return this;
            resumed = task.snapshot();
        }
        notifyListeners(l -> l.onResumed(resumed));
        queue(task);
        return this;
    }

    /** Removes the download and deletes its file. */
    public Fetch delete(int id) {
        Task task;
        Download deleted;
        synchronized (this) {
            task = tasks.remove(id);
            if (task == null) return this;
            task.status = Status.DELETED;
            task.generation++;
            deleted = task.snapshot();
        }
        new File(task.file).delete();
        notifyListeners(l -> l.onDeleted(deleted));
        return this;
    }

    /** Calls back with null when there is no such download. */
    public Fetch getDownload(int id, Func<Download> func) {
        Download download;
        synchronized (this) {
            Task task = tasks.get(id);
            download = task == null ? null : task.snapshot();
        }
        main.post(() -> func.call(download));
        return this;
    }

    public Fetch getDownloads(Func<List<Download>> func) {
        List<Download> downloads = new ArrayList<>();
        synchronized (this) {
            for (Task task : tasks.values()) downloads.add(task.snapshot());
        }
        main.post(() -> func.call(downloads));
        return this;
    }

    private void notifyListeners(Consumer<FetchListener> event) {
        main.post(() -> {
            for (FetchListener listener : listeners) event.accept(listener);
        });
    }
}
