/*
 * Runs a command protocol over an audio player: a numeric command type is looked up in a table of
 * command objects, each command changes a shared static playlist and current index and drives the
 * AudioStateMachine, and the result is wrapped in a `<return><cmd>` XML reply.
 * processCommandString parses the text and hands it to processCommand, which locks the command,
 * stores the request, runs it and builds the reply. A failure caught there produces return code 1.
 * The batch command feeds each sub-request back through processCommand. getInstance must be called
 * first, because it creates the command table, the state machine and the telephony handle.
 */
package dalvavan.library.audio;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import dalvavan.library.audio.logging.AudioLogger;

public final class AudioLibraryImpl
{
  /**
   * Created once by the first getInstance call; the Context from that call is the one the logger,
   * the state machine and the telephony lookup keep.
   */
  private static AudioLibraryImpl instance;

  /**
   * Shared by every command and by skipTrack; currentIndex points into it.
   */
  static ArrayList<StreamInfo> playlist = new ArrayList<StreamInfo>();

  static AudioStateMachine audioManager;

  /**
   * SkipCommand clamps this into the list's range after each move; resetPlaylist sets it back to
   * 0.
   */
  static int currentIndex = 0;

  /**
   * Set to 3 by getInstance; when bit 0x2 is set, play, seek, setPosition and skip return 14 while
   * a call is in progress.
   */
  private static int flags;

  static private TelephonyManager telephonyManager;

  /**
   * Each type maps to one reused handler instance, so fields such as a seek position or parsed
   * metadata carry over from one request to the next.
   */
  private static SparseArray<Command> commands;

  private AudioLibraryImpl()
  {
    AudioLogger.instance.i("AudioLibraryImpl", "AudioLibraryImpl constructor");
    AudioLogger.instance.i("AudioLibraryImpl", "AudioLibrary Version: " + getVersion());
    commands = new SparseArray<Command>();
    commands.put(1, new AddToPlaylistCommand());
    commands.put(11, new DisableAudioCommand());
    commands.put(12, new EnableAudioCommand());
    commands.put(14, new GetMetadataCommand());
    commands.put(13, new GetPlaylistCommand());
    commands.put(2, new GetStatusCommand());
    commands.put(15, new GetVersionCommand());
    commands.put(4, new PlayCommand());
    commands.put(5, new PauseCommand());
    commands.put(6, new ResetPlaylistCommand());
    commands.put(8, new SetPositionCommand());
    commands.put(16, new SeekCommand());
    commands.put(9, new SkipCommand());
    commands.put(17, new SkipToPrevCommand());
    commands.put(10, new StopCommand());
    commands.put(18, new BatchCommand());
    commands.put(50, new SetPropertyCommand());
  }

  /**
   * Used only after an exception; with no command found yet the name is "unknown", and the data
   * element is always empty.
   */
  private String buildErrorResponse(Command command, int code)
  {
    return "<return><cmd><cmdname>" + (command == null ? "unknown" : command.getName()) + "</cmdname><retcode>" + code
        + "</retcode><data></data></cmd></return>";
  }

  /**
   * With no telephony service the phone counts as idle; otherwise call state 0 is
   * TelephonyManager's idle state.
   */
  private static boolean isPhoneIdle()
  {
    if (telephonyManager == null)
      return true;
    return telephonyManager.getCallState() == 0;
  }

  /**
   * Initialisation is lazy and unsynchronised; later calls ignore their Context and return the
   * first instance.
   */
  public static AudioLibraryImpl getInstance(Context context)
  {
    if (instance == null)
    {
      // The logger has to exist before the constructor runs, because the constructor logs through
      // it.
      AudioLogger.init(context);
      instance = new AudioLibraryImpl();
      AudioLogger.instance.i("AudioLibraryImpl", "call getInstance");
      flags = 3;
      // Created after the instance so the state machine receives a non-null library reference.
      audioManager = new AudioStateMachine(context, instance);
      telephonyManager = (TelephonyManager)context.getSystemService("phone");
    }
    return instance;
  }

  /**
   * Returns the command's code, or 1 when an exception was caught; response receives exactly one
   * envelope. For example, type 2 with code 0 yields
   * `<return><cmd><cmdname>getStatus</cmdname><retcode>0</retcode><data>…</data></cmd></return>`.
   */
  int processCommand(AudioCommandParser parser, StringBuilder response)
  {
    int res = 1;
    int type = parser.getCommandType();
    StringBuilder body = new StringBuilder();
    Command command = null;
    try
    {
      command = commands.get(type);
      // An unknown type is turned into this exception so that the shared handler replies with the
      // name "unknown".
      if (command == null)
        throw new IndexOutOfBoundsException();
      // Taken before the request is stored so that a waiting command's request is not replaced
      // while another run of it is in progress; only commands with needsLock actually wait.
      command.lock();
      command.setRequest(parser);
      int code = command.execute();
      body.append("<cmdname>" + command.getName() + "</cmdname>");
      body.append("<retcode>" + String.valueOf(code) + "</retcode>");
      // Only a zero code builds real data; any other code replies with an empty data element.
      if (code == 0)
        body.append(command.getData());
      else
        body.append("<data></data>");
      // Reached only without an exception, so a caught failure leaves res at 1.
      res = code;
    }
    catch (IllegalArgumentException e)
    {
      AudioLogger.instance.e("AudioLibraryImpl", "IllegalArgumentExeption", e);
      response.append(buildErrorResponse(command, 1));
    }
    catch (IndexOutOfBoundsException e)
    {
      AudioLogger.instance.e("AudioLibraryImpl", "IndexOutOfBoundsException", e);
      response.append(buildErrorResponse(command, 1));
    }
    catch (NullPointerException e)
    {
      AudioLogger.instance.e("AudioLibraryImpl", "NullPointerException", e);
      response.append(buildErrorResponse(command, 1));
    }
    finally
    {
      // Unlocks on every path, including thrown exceptions, so waiters on a needsLock command are
      // released.
      if (command != null)
        command.unlock();
    }
    // An empty response means no catch block ran, so the success envelope is written here.
    if (response.length() == 0)
    {
      response.append("<return><cmd>" + body.toString() + "</cmd></return>");
    }
    AudioLogger.instance.i("AudioLibraryImpl", "doProcessCommand returns " + response.toString());
    return res;
  }

  public String getVersion()
  {
    AudioLogger.instance.i("AudioLibraryImpl", "getVersion");
    return new StringBuilder().append("2.5.79").append(".").append("ada17e5").toString();
  }

  /**
   * For an auto-pop entry, skipping removes that entry. With an empty playlist, get throws and the
   * exception is swallowed.
   */
  public void onTrackFinished()
  {
    AudioLogger.instance.i("AudioLibraryImpl", "notifyOnCompletion");
    try
    {
      if (playlist.get(currentIndex).isAutoPop())
      {
        AudioLogger.instance.i("AudioLibraryImpl", "execute autopop");
        skipTrack(null);
      }
    }
    catch (IndexOutOfBoundsException e)
    {
      // nothing is playing
    }
  }

  public void notifyStateChange(final int state, final int stopReason)
  {
    // Each call creates its own Timer, and the log line is written about 500 ms later on that
    // timer's thread.
    new Timer().schedule(new TimerTask()
    {
      @Override
      public void run()
      {
        AudioLogger.instance.i("AudioLibraryImpl", "notifyStateChange st=" + state + ", stopReason=" + stopReason);
      }
    }, 500L);
  }

  public void onConnectionStateChanged(int type, int state)
  {
    AudioLogger.instance.i("AudioLibraryImpl", "onConnectionStateChanged type=" + type + " state=" + state);
    // Only type 1 with state 2 reaches the state machine; every other pair is just logged.
    if (type == 1 && state == 2)
    {
      audioManager.handleInterruption();
    }
  }

  /**
   * Synchronised on the instance so top-level commands run one at a time. Batch sub-commands call
   * processCommand directly, inside this same monitor. The numeric result is dropped; callers read
   * the retcode from the text.
   */
  public synchronized String processCommandString(String commandText)
  {
    AudioLogger.instance.i("AudioLibraryImpl", "call New processCommand:" + commandText);
    AudioCommandParser parser = new AudioCommandParser(commandText);
    int type = parser.getCommandType();
    StringBuilder response = new StringBuilder();
    AudioLogger.instance.i("AudioLibraryImpl", "New processCommand number is " + String.valueOf(type));
    processCommand(parser, response);
    return response.toString();
  }

  public int skipTrack(StreamInfo streamInfo)
  {
    AudioLogger.instance.i("AudioLibraryImpl", "skip");
    // Goes through execute(), so the stop-state check still applies, but no lock is taken and the
    // request is not replaced.
    int result = ((SkipCommand)commands.get(9)).execute();
    if ((streamInfo != null) && (!playlist.isEmpty()))
    {
      // Copies the entry that became current after the skip into the caller's object.
      streamInfo.copyFrom(playlist.get(currentIndex));
    }
    return result;
  }

  /**
   * Applies one device-property index parsed from the request; -1 means none was found and leaves
   * the properties unchanged. The reply lists every flag DeviceProperties reports, each in its own
   * `<property>` element.
   */
  private class SetPropertyCommand extends Command
  {
    private int propertyIndex = -1;

    public SetPropertyCommand()
    {
      super();
      name = "setProperty";
    }

    @Override
    protected String buildData()
    {
      String data = "" + "<data>";
      data = data + "<properties>";
      String[] properties = DeviceProperties.getFlags().toArray(new String[0]);
      for (int i = 0; i < properties.length; i++)
      {
        data = data + "<property>";
        data = data + properties[i];
        data = data + "</property>";
      }
      data = data + "</properties>";
      return data + "</data>";
    }

    @Override
    protected int execute2()
    {
      if (request != null)
      {
        propertyIndex = request.parseProperties();
      }
      if (propertyIndex != -1)
        DeviceProperties.setFlags(propertyIndex);
      return 0;
    }
  }

  /**
   * Runs each sub-request as a full command and concatenates their `<return>` envelopes as this
   * command's data, with no `<data>` wrapper. It returns 1 only when the request has no
   * parameters; otherwise it returns 0, even when a sub-command failed.
   */
  private class BatchCommand extends Command
  {
    private ArrayList<String> responses = null;

    public BatchCommand()
    {
      super();
      name = "batch";
      ignoresStopState = true;
      needsLock = true;
    }

    @Override
    protected String buildData()
    {
      String data = "";
      if (responses == null)
        return "";
      Iterator<String> iterator = responses.iterator();
      while (iterator.hasNext())
      {
        data = data + iterator.next();
      }
      return data;
    }

    @Override
    protected int execute2()
    {
      // Recreated on each run so replies from an earlier batch are not repeated.
      responses = new ArrayList<String>();
      String[] requests = request.extractParams();
      if (requests == null)
        return 1;
      for (int i = 0; i < requests.length; i++)
      {
        AudioCommandParser parser = new AudioCommandParser(requests[i]);
        StringBuilder response = new StringBuilder();
        // Runs on the same thread; each sub-command takes its own lock, so the batch's own lock is
        // not contended here.
        int code = AudioLibraryImpl.this.processCommand(parser, response);
        responses.add(response.toString());
        // the batch stops at the first failing command
        if (code != 0)
          break;
      }
      return 0;
    }
  }

  /**
   * Seeks relative to the current track position. For example, a position of 30 and a parsed
   * offset of -45 give max(0, -15) = 0. Without a position parameter, the previous target is
   * reused.
   */
  private class SeekCommand extends PlaybackCommand
  {
    private int seekPosition = 0;
    private boolean atEnd = false;

    public SeekCommand()
    {
      super();
      name = "seek";
      needsLock = true;
    }

    @Override
    protected int execute2()
    {
      if (request != null)
      {
        if (playlist.isEmpty())
          return 11;
        try
        {
          seekPosition = Math.max(0, request.parsePosition(false, false) + getSeekOffset());
        }
        catch (AudioCommandParser.NoParameterException e)
        {
          // keep the previous seek position
        }
        atEnd = request.hasWaitBuffering(true);
      }
      if ((flags & 0x2) != 0 && !isPhoneIdle())
        return 14;
      // A failed seek reports 11, the same code as an empty playlist.
      if (audioManager.seek3(seekPosition, atEnd) < 0)
        return 11;
      return 0;
    }

    public int getSeekOffset()
    {
      // Refreshes the current entry from the player before its position is read, so the offset is
      // added to live data.
      prepareTrack();
      StreamInfo track = getCurrentTrack();
      if (track != null)
        return track.getPosition();
      return 0;
    }
  }

  private class StopCommand extends PlaybackCommand
  {
    public StopCommand()
    {
      super();
      name = "stop";
    }

    @Override
    protected int execute2()
    {
      if (audioManager.stop3(true) < 0)
        return 13;
      // Refreshed after the stop so the reply shows the stopped state.
      prepareTrack();
      return 0;
    }
  }

  private class SkipToPrevCommand extends SkipCommand
  {
    public SkipToPrevCommand()
    {
      super();
      name = "skipToPrev";
      step = -1;
    }
  }

  /**
   * Moves currentIndex by step (+1, or -1 in the subclass), clamped to the list. Playback restarts
   * only when the move stayed in range and the player's status allows it.
   */
  private class SkipCommand extends PlaybackCommand
  {
    protected int step = 0;

    public SkipCommand()
    {
      super();
      name = "skip";
      step = 1;
    }

    @Override
    protected int execute2()
    {
      if ((flags & 0x2) != 0 && !isPhoneIdle())
        return 14;
      int offset = step;
      int result = 0;
      boolean withinRange;
      if (!playlist.isEmpty())
      {
        // an auto-pop entry is removed instead of being skipped over
        if (playlist.get(currentIndex).isAutoPop() && offset > 0)
        {
          playlist.remove(currentIndex);
          offset = 0;
        }
        // Example: size 3, index 2, step +1 gives target 3, clamped to 2, so withinRange is false
        // and nothing new is played. Example: step -1 at index 0 clamps to 0, also out of range.
        int target = currentIndex + offset;
        if (target < 0)
          target = 0;
        else if (target >= playlist.size())
        {
          if (playlist.size() != 0)
            target = playlist.size() - 1;
          else
            target = 0;
        }
        // After an auto-pop removal, offset is 0, so withinRange holds unless the removed entry
        // was the last one. In that case the target is clamped back one place.
        withinRange = currentIndex + offset == target;
        currentIndex = target;
      }
      else
        withinRange = false;
      // Only statuses 100, 110, 700 and 800 reach the restart below. Status 200 stops the player
      // first; any other status only refreshes the track info. In both cases the index has already
      // moved.
      int status = audioManager.getStatus();
      if (status != 100 && status != 110)
      {
        if (status == 200)
        {
          audioManager.stop3(true);
          prepareTrack();
          return result;
        }
        // The 300 and 400 tests are already covered by the third clause, so this branch takes
        // every status except 700 and 800.
        if (status == 300 || status == 400 || (status != 700 && status != 800))
        {
          prepareTrack();
          return result;
        }
      }
      audioManager.stop3(true);
      if (!playlist.isEmpty() && withinRange)
      {
        // The new entry is started from offset 0. A result of -2 maps to 7, and any other
        // non-positive result to 5.
        int played = audioManager.play3(playlist.get(currentIndex), 0);
        if (played <= 0)
        {
          if (played == -2)
            return 7;
          result = 5;
        }
      }
      prepareTrack();
      return result;
    }
  }

  /**
   * Seeks to an absolute position, unlike seek, which adds the current position. When the request
   * has no position, the last parsed one is reused.
   */
  private class SetPositionCommand extends PlaybackCommand
  {
    private boolean atEnd = false;
    private int position = 0;

    public SetPositionCommand()
    {
      super();
      name = "setPosition";
      needsLock = true;
    }

    @Override
    protected int execute2()
    {
      if (request != null)
      {
        if (playlist.isEmpty())
          return 11;
        try
        {
          position = request.parsePosition(true, false);
        }
        catch (AudioCommandParser.NoParameterException e)
        {
          // keep the previous position
        }
        atEnd = request.hasWaitBuffering(false);
      }
      if ((flags & 0x2) != 0 && !isPhoneIdle())
        return 14;
      if (audioManager.seek3(position, atEnd) < 0)
        return 11;
      prepareTrack();
      return 0;
    }
  }

  private class ResetPlaylistCommand extends Command
  {
    public ResetPlaylistCommand()
    {
      super();
      name = "resetPlaylist";
    }

    @Override
    protected int execute2()
    {
      // Clears the list and the state machine's pending request without stopping playback.
      playlist.clear();
      audioManager.clearRequest();
      currentIndex = 0;
      return 0;
    }

    @Override
    protected String buildData()
    {
      return "<data></data>";
    }
  }

  private class PauseCommand extends PlaybackCommand
  {
    public PauseCommand()
    {
      super();
      name = "pause";
    }

    @Override
    protected int execute2()
    {
      // An empty playlist and a failed pause both report 6.
      if (playlist.isEmpty())
        return 6;
      if (audioManager.pause3(true) < 0)
        return 6;
      prepareTrack();
      return 0;
    }
  }

  /**
   * Starts the current entry at the parsed offset; -1 when the request carries no position. Only a
   * play3 result of -2 is reported, as 7; any other result returns 0.
   */
  private class PlayCommand extends Command
  {
    private int startOffset = 0;

    public PlayCommand()
    {
      super();
      name = "play";
      needsLock = true;
    }

    @Override
    protected int execute2()
    {
      if (playlist.isEmpty())
      {
        return 5;
      }
      if (request != null)
      {
        try
        {
          startOffset = request.parsePosition(true, true);
        }
        catch (AudioCommandParser.NoParameterException e)
        {
          startOffset = -1;
        }
      }
      if ((flags & 0x2) != 0 && !isPhoneIdle())
        return 14;
      StreamInfo track = playlist.get(currentIndex);
      int played = audioManager.play3(track, startOffset);
      if (played < 0 && played == -2)
        return 7;
      return 0;
    }

    @Override
    protected String buildData()
    {
      return "<data></data>";
    }
  }

  private class GetVersionCommand extends Command
  {
    /**
     * Filled by execute2. buildData reads indexes 0 to 2, so the state machine must return at
     * least three entries; buildData runs only after execute2 has returned 0.
     */
    private String[] buildInfo = null;

    public GetVersionCommand()
    {
      super();
      name = "getVersion";
    }

    @Override
    protected String buildData()
    {
      String data = "" + "<version>" + "<major>2</major>";
      data = data + "<minor>5</minor>";
      data = data + "<patch>79</patch>";
      data = data + "<revision>ada17e5</revision>";
      data = data + "</version>";
      data = data + "<buildconf>";
      data = data + "<date>" + buildInfo[0] + "</date>";
      data = data + "<time>" + buildInfo[1] + "</time>";
      data = data + "<options>";
      data = data + "<option>" + buildInfo[2] + "</option>";
      data = data + "</options>";
      return data + "</buildconf>";
    }

    @Override
    protected int execute2()
    {
      buildInfo = audioManager.getBuildConfiguration();
      return 0;
    }
  }

  private class GetStatusCommand extends PlaybackCommand
  {
    public GetStatusCommand()
    {
      super();
      name = "getStatus";
    }

    @Override
    protected int execute2()
    {
      // Refreshes the current entry so the shared PlaybackCommand data reflects the player.
      prepareTrack();
      return 0;
    }
  }

  private class GetPlaylistCommand extends Command
  {
    public GetPlaylistCommand()
    {
      super();
      name = "getPlaylist";
    }

    @Override
    protected String buildData()
    {
      String data = "" + "<data>" + "<playlist>";
      Iterator<StreamInfo> iterator = playlist.iterator();
      while (iterator.hasNext())
      {
        data = data + iterator.next().toString();
      }
      data = data + "</playlist>";
      return data + "</data>";
    }

    @Override
    protected int execute2()
    {
      return 0;
    }
  }

  private class GetMetadataCommand extends Command
  {
    private String artist = "";
    private String title = "";

    public GetMetadataCommand()
    {
      super();
      name = "getMetadata";
      needsLock = true;
    }

    /**
     * Decodes with the detected charset and falls back to the platform default when there is none
     * or decoding fails. It then escapes the five XML special characters, with '&' first so the
     * entities added afterwards are not escaped twice.
     */
    private String normalizeMetadataItem(byte[] bytes, String charsetName)
    {
      String str;
      if (charsetName != null)
      {
        try
        {
          str = new String(bytes, charsetName);
        }
        catch (Exception e)
        {
          AudioLogger.instance.i("AudioLibraryImpl", "EXCEPTION(normalizeMetadataItem): " + e);
          str = null;
        }
      }
      else
      {
        str = null;
      }
      if (str == null)
        str = new String(bytes);
      // escape for embedding in the XML response
      if (str.indexOf(38) > -1)
        str = str.replace("&", "&amp;");
      if (str.indexOf(34) > -1)
        str = str.replace("\"", "&quot;");
      if (str.indexOf(39) > -1)
        str = str.replace("'", "&apos;");
      if (str.indexOf(60) > -1)
        str = str.replace("<", "&lt;");
      return str.indexOf(62) > -1 ? str.replace(">", "&gt;") : str;
    }

    /**
     * Joins all non-null items and tries four charsets in order, choosing the first for which
     * decoding and re-encoding gives identical bytes. Plain ASCII, for example, round-trips in
     * UTF-8 and stops at the first choice. It returns null when there are no bytes or no charset
     * matches.
     */
    private String getMetadataCharEncoding(byte[][] items)
    {
      String[] charsets = { "UTF-8", "UTF-16LE", "Shift_JIS", "EUC-JP" };
      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      try
      {
        for (int j = 0; j < items.length; j++)
        {
          if (items[j] != null)
            stream.write(items[j]);
        }
      }
      catch (Exception e)
      {
        AudioLogger.instance.i("AudioLibraryImpl", "EXCEPTION(getMetadataCharEncoding): " + e);
      }
      byte[] allBytes = stream.toByteArray();
      if (allBytes.length > 0)
      {
        // the first charset that round-trips the bytes unchanged wins
        for (int k = 0; k < 4; k++)
        {
          try
          {
            ByteBuffer buffer = Charset.forName(charsets[k]).encode(new String(allBytes, charsets[k]));
            if (buffer.limit() == allBytes.length)
            {
              byte[] encoded = new byte[buffer.limit()];
              buffer.get(encoded, 0, buffer.limit());
              if (Arrays.equals(encoded, allBytes))
              {
                AudioLogger.instance.i("AudioLibraryImpl", "FOUND CHARSET: " + charsets[k]);
                return new String(charsets[k]);
              }
            }
          }
          catch (Exception e)
          {
            AudioLogger.instance.i("AudioLibraryImpl", "EXCEPTION(getMetadataCharEncoding): " + e);
          }
        }
      }
      return null;
    }

    @Override
    protected String buildData()
    {
      String data = "" + "<data>" + "<metadata>";
      data = data + "<title>" + title + "</title>";
      data = data + "<artist>" + artist + "</artist>";
      data = data + "</metadata>";
      return data + "</data>";
    }

    @Override
    protected int execute2()
    {
      String charsetName = null;
      // Index 0 is taken as the title and index 1 as the artist; a null item keeps the value from
      // the previous request.
      byte[][] items = audioManager.getMetadata(null);
      if (items != null)
      {
        charsetName = getMetadataCharEncoding(items);
      }
      if (items[0] != null)
      {
        title = normalizeMetadataItem(items[0], charsetName);
      }
      if (items[1] != null)
      {
        artist = normalizeMetadataItem(items[1], charsetName);
      }
      return 0;
    }
  }

  private class EnableAudioCommand extends Command
  {
    public EnableAudioCommand()
    {
      super();
      name = "enableAudio";
      // Runs even in the status where other commands return 12.
      ignoresStopState = true;
    }

    @Override
    protected int execute2()
    {
      if (audioManager.enable() < 0)
        return 8;
      return 0;
    }

    @Override
    protected String buildData()
    {
      return "<data></data>";
    }
  }

  private class DisableAudioCommand extends Command
  {
    public DisableAudioCommand()
    {
      super();
      name = "disableAudio";
      ignoresStopState = true;
    }

    @Override
    protected int execute2()
    {
      // Already in that status, so it succeeds without calling disable.
      if (audioManager.getStatus() == 500)
        return 0;
      if (audioManager.disable() < 0)
        return 8;
      return 0;
    }

    @Override
    protected String buildData()
    {
      return "<data></data>";
    }
  }

  /**
   * A missing request returns 4. A request with no items throws, which processCommand reports as
   * code 1. Items are appended in parse order, and duplicates are allowed.
   */
  private class AddToPlaylistCommand extends Command
  {
    public AddToPlaylistCommand()
    {
      super();
      name = "addToPlaylist";
      needsLock = true;
    }

    @Override
    protected int execute2()
    {
      if (request == null)
      {
        return 4;
      }
      ArrayList<StreamInfo> items = request.parseItems();
      if (items.isEmpty())
        throw new IllegalArgumentException();
      for (StreamInfo item : items)
      {
        playlist.add(item);
      }
      return 0;
    }

    @Override
    protected String buildData()
    {
      return "<data></data>";
    }
  }

  /**
   * Base for commands whose reply describes the current entry: its index and XML, refreshed from
   * the player first.
   */
  private abstract class PlaybackCommand extends Command
  {
    private PlaybackCommand()
    {
      super();
    }

    @Override
    protected String buildData()
    {
      prepareTrack();
      String data = "<data>";
      if (!playlist.isEmpty())
      {
        StreamInfo track = playlist.get(currentIndex);
        if (track != null)
        {
          data = data + "<currentindex>" + String.valueOf(currentIndex) + "</currentindex>";
          data = data + track.toString();
        }
      }
      return data + "</data>";
    }

    public StreamInfo getCurrentTrack()
    {
      if (playlist.isEmpty())
        return null;
      return playlist.get(currentIndex);
    }

    /**
     * Always returns 0. When the list is not empty, the player fills the current entry's playback
     * details in place.
     */
    protected int prepareTrack()
    {
      if (playlist.isEmpty())
        return 0;
      StreamInfo track = null;
      if (!playlist.isEmpty())
      {
        track = playlist.get(currentIndex);
        if ((track != null) && (!playlist.isEmpty()))
        {
          track.copyFrom(playlist.get(currentIndex));
        }
      }
      audioManager.getPlaybackInfo(track);
      return 0;
    }
  }

  /**
   * Template for all handlers: execute and getData block subclass logic while the player reports
   * status 500, unless ignoresStopState is set; in that case execute returns 12 and the data is
   * empty. Subclasses supply execute2 and buildData.
   */
  private abstract class Command
  {
    protected String name = null;
    protected boolean ignoresStopState = false;
    protected AudioCommandParser request = null;
    protected boolean needsLock = false;
    private boolean locked = false;

    public String getName()
    {
      return name;
    }

    public void setRequest(AudioCommandParser parser)
    {
      request = parser;
    }

    public String getData()
    {
      if ((!ignoresStopState) && (audioManager.getStatus() == 500))
        return "<data></data>";
      return buildData();
    }

    /**
     * A needsLock command waits on its own monitor until the previous holder unlocks; interrupts
     * are ignored. A command without needsLock never waits, and unlock leaves it unchanged.
     */
    public void lock()
    {
      synchronized (this)
      {
        if (needsLock)
        {
          while (locked)
          {
            try
            {
              wait();
            }
            catch (InterruptedException e)
            {
            }
          }
          AudioLogger.instance.d("AudioLibraryImpl", "Lock the command");
        }
        locked = true;
      }
    }

    public int execute()
    {
      if ((!ignoresStopState) && (audioManager.getStatus() == 500))
        return 12;
      return execute2();
    }

    public void unlock()
    {
      if (needsLock)
      {
        AudioLogger.instance.d("AudioLibraryImpl", "Unlock the command");
        locked = false;
        synchronized (this)
        {
          notify();
        }
      }
    }

    protected abstract String buildData();

    protected abstract int execute2();
  }

}
