/*
 * Download record built from either a Game or a GamePhotoResp.Photo by the two factory methods,
 * which copy channel, icon, names, URL, game id and download id. Equality depends on channel and
 * gameId, so records built from either source can match each other. hashCode is a constant 0.
 */
package top.solrimex.library.request.bean;

public class MyDownloadInfo {

    public String gameName;
    public String siteName;
    public String gameIcon;
    public int channel;
    public String downloadUrl;
    public String gameId;
    public int downloadId;

    public static MyDownloadInfo getFromGame(Game game){
        MyDownloadInfo info = new MyDownloadInfo();
        info.channel = game.channel;
        info.gameIcon = game.icon;
        info.gameName = game.name;
        info.siteName = game.from;
        info.downloadUrl = game.downloadUrl;
        // The int id becomes text, the same type as a photo's gid.
        info.gameId = game.id+"";
        info.downloadId = game.downloadId;
        return info;
    }

    public static MyDownloadInfo getFromPhoto(GamePhotoResp.Photo photo){
        MyDownloadInfo info = new MyDownloadInfo();
        info.channel = photo.channel;
        info.gameIcon = photo.icon;
        info.gameName = photo.gameName;
        info.siteName = photo.siteName;
        info.downloadUrl = photo.downloadUrl;
        // Takes gid, not the Photo's gameId field.
        info.gameId = photo.gid;
        info.downloadId = photo.downloadId;
        return info;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            // A null argument, one of another type, or a null gameId on the argument throws inside
            // the try and yields false.
            return ((MyDownloadInfo)obj).channel == channel && ((MyDownloadInfo)obj).gameId.equals(gameId);
        }catch (Exception e){
            return false;
        }
    }

    @Override
    public int hashCode() {
        return 0;
    }
}
