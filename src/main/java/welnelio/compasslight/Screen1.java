/*
 * Builds one App Inventor screen that turns a sprite to match the device heading and switches a
 * flashlight component on while that heading is near a chosen direction. When the runtime's REPL
 * flag is set, run(CallContext) applies properties, components and handlers straight to the
 * current form. Otherwise it queues them in the form's lists and environments. $define then drains
 * those queues in a fixed order: events, screen properties, component construction, global
 * variables, component setup thunks, then Initialize calls. Events come back through
 * dispatchEvent, which looks up the handler bound in the form environment under the component and
 * event name. Handlers share state through the global variable environment, mainly SYM_DIRECTION,
 * which the direction handlers write and the orientation handler reads.
 */
package welnelio.compasslight;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.ImageSprite;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.OrientationSensor;
import com.google.appinventor.components.runtime.RadioButton;
import com.google.appinventor.components.runtime.Switch;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunFlashlight;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Acts as both the Android Form for the screen and the Kawa module body that describes it.
 * Runnable lets run() execute that body inside a CallContext. The queue lists and environments are
 * instance fields that run(CallContext) fills, so $define calls run() before it reads any of them.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Holds the live screen instance. run(CallContext) resets it to null and $define sets it to this
   * after run() returns, so it is null while the module body is executing.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument ModuleMethod that $define queues under SYM_NULL_VALUE. Its returned value
   * becomes that global's binding. The constructor reassigns it each time a Screen1 is built,
   * because the field is static.
   */
  static ModuleMethod nullValueThunk = null;
  /**
   * Each component has a pair of setup ModuleMethods: the Repl one is passed to
   * runtime.addComponentWithinRepl and the plain one to addToComponents, and run picks between
   * them by the REPL flag. All of these static fields start as null and are filled in by the
   * constructor, so none can be used before a Screen1 exists.
   */
  static ModuleMethod setupHLayout2ReplProc = null;
  static ModuleMethod setupHLayout2Proc = null;
  static ModuleMethod setupVLayout1ReplProc = null;
  static ModuleMethod setupVLayout1Proc = null;
  static ModuleMethod setupHLayout5ReplProc = null;
  static ModuleMethod setupHLayout5Proc = null;
  static ModuleMethod setupLabel1ReplProc = null;
  static ModuleMethod setupLabel1Proc = null;
  static ModuleMethod setupHLayout6ReplProc = null;
  static ModuleMethod setupHLayout6Proc = null;
  /**
   * Bound directly as the value of the SYM_BRIGHTNESS global in the REPL path of run.
   * onDirectionSelected later fetches that global and applies it to one argument, so it needs
   * arity one (4097 in the constructor).
   */
  static ModuleMethod brightnessTitleProc = null;
  static ModuleMethod setupNorthReplProc = null;
  static ModuleMethod setupNorthProc = null;
  static ModuleMethod setupSouthReplProc = null;
  static ModuleMethod setupSouthProc = null;
  static ModuleMethod setupWestReplProc = null;
  static ModuleMethod setupWestProc = null;
  static ModuleMethod setupEastReplProc = null;
  static ModuleMethod setupEastProc = null;
  static ModuleMethod setupNEReplProc = null;
  static ModuleMethod setupNEProc = null;
  /**
   * Zero-argument thunk used for SYM_BRIGHTNESS in the non-REPL path. $define calls it once while
   * creating globals and binds whatever it returns, rather than binding the thunk itself.
   */
  static ModuleMethod brightnessTitleThunk = null;
  static ModuleMethod setupNWReplProc = null;
  static ModuleMethod setupNWProc = null;
  static ModuleMethod setupSEReplProc = null;
  static ModuleMethod setupSEProc = null;
  static ModuleMethod setupSWReplProc = null;
  static ModuleMethod setupSWProc = null;
  static ModuleMethod setupCanvasReplProc = null;
  static ModuleMethod setupCanvasProc = null;
  static ModuleMethod setupSpriteReplProc = null;
  static ModuleMethod setupSpriteProc = null;
  /**
   * Second one-argument ModuleMethod for the same global, handed out only through
   * brightnessProcedure().
   */
  static ModuleMethod brightnessTitleProcAlt = null;
  static ModuleMethod setupHLayout3ReplProc = null;
  static ModuleMethod setupHLayout3Proc = null;
  static ModuleMethod setupLabel3ReplProc = null;
  static ModuleMethod setupLabel3Proc = null;
  static ModuleMethod setupHLayout4ReplProc = null;
  static ModuleMethod setupHLayout4Proc = null;
  static ModuleMethod setupButtonReplProc = null;
  static ModuleMethod setupButtonProc = null;
  static ModuleMethod setupSwitchReplProc = null;
  static ModuleMethod setupSwitchProc = null;
  /**
   * Non-REPL initializer for SYM_DIRECTION. In the REPL path run binds NUM_180 directly instead of
   * going through a thunk.
   */
  static ModuleMethod directionThunk = null;
  static ModuleMethod setupLabel2ReplProc = null;
  static ModuleMethod setupLabel2Proc = null;
  static ModuleMethod setupHLayout7ReplProc = null;
  static ModuleMethod setupHLayout7Proc = null;
  /**
   * The two zero-argument thunks named here are passed together to runtime.processOrDelayed in the
   * orientation handler when the stored direction equals 0. The light goes on if either one yields
   * a non-false value.
   */
  static ModuleMethod azimuthAbove350Thunk = null;
  static ModuleMethod azimuthAbove350Proc = null;
  static ModuleMethod azimuthBelow10Proc = null;
  static ModuleMethod azimuthBelow10Thunk = null;
  /**
   * Three-argument handlers (12291 in the constructor) for the radio-button group event. One is
   * bound directly in the REPL path; directionHandlerThunk is the non-REPL initializer for the
   * same SYM_GROUP_SELECTED_CHANGED global.
   */
  static ModuleMethod directionHandlerProc = null;
  static ModuleMethod directionHandlerThunk = null;
  static ModuleMethod directionHandlerProcAlt = null;
  /**
   * Wrapped in a Promise and queued by run in the non-REPL path. $define forces it before any
   * component is constructed.
   */
  static ModuleMethod initPropertiesProc = null;
  /**
   * Symbols are interned in the static block through readResolve, so equal names share one
   * instance. Environment lookups and the car/cdr walks in $define rely on that identity.
   */
  static final SimpleSymbol SYM_ANY;
  static final SimpleSymbol SYM_LOOKUP_HANDLER;
  static final SimpleSymbol SYM_DISPATCH_EVENT;
  static final SimpleSymbol SYM_PROCESS_EXCEPTION;
  static final SimpleSymbol SYM_SEND_ERROR;
  static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
  static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
  static final SimpleSymbol SYM_ADD_TO_EVENTS;
  static final SimpleSymbol SYM_LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
  static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
  static final SimpleSymbol SYM_ANDROID_LOG_FORM;
  /**
   * The plain and _REPL strings hold the same class name. One goes to addToComponents and the
   * other to runtime.addComponentWithinRepl; both are resolved to a class when the component is
   * built.
   */
  static final FString STR_TAIFUN_TYPE;
  static final FString STR_TAIFUN_TYPE_REPL;
  static final SimpleSymbol SYM_ORIENTATION_CHANGED;
  static final SimpleSymbol SYM_ORIENTATION_SENSOR_CHANGED_EVENT;
  static final SimpleSymbol SYM_NUMBER;
  /**
   * These PairWithPosition lists describe the argument types of a primitive call, here two
   * "number" entries, with source offsets attached. Each is passed to runtime.callYailPrimitive
   * beside the operator name so that type errors can be reported against a position.
   */
  static final PairWithPosition PAIR_AZIMUTH_BELOW_UPPER;
  static final SimpleSymbol SYM_SMALL;
  static final PairWithPosition PAIR_AZIMUTH_ABOVE_LOWER;
  static final SimpleSymbol SYM_BIG;
  static final PairWithPosition PAIR_SUBTRACT;
  static final PairWithPosition PAIR_ADD;
  static final SimpleSymbol SYM_ON;
  /**
   * Together with NUM_10, these are the only numeric thresholds declared beside the azimuth type
   * lists used by the orientation handler.
   */
  static final IntNum NUM_350;
  static final PairWithPosition PAIR_AZIMUTH_BELOW_10;
  static final PairWithPosition PAIR_AZIMUTH_ABOVE_350;
  static final IntNum NUM_10;
  /**
   * Uses "any" rather than "number" because the "=" comparison accepts operands of any type; the
   * stored direction may be whatever a handler bound.
   */
  static final PairWithPosition PAIR_EQUALS_DIRECTION_ZERO;
  static final SimpleSymbol SYM_HAS_FLASH;
  static final SimpleSymbol SYM_AZIMUTH;
  static final SimpleSymbol SYM_HEADING;
  static final FString STR_ORIENTATION_TYPE;
  static final FString STR_ORIENTATION_TYPE_REPL;
  static final FString STR_HLAYOUT_TYPE_7;
  static final IntNum NUM_15;
  /**
   * Built in the static block from a two-word array, so the value is non-negative even where the
   * low word, read as a signed int, would be negative.
   */
  static final IntNum COLOR_HLAYOUT7;
  static final SimpleSymbol SYM_HLAYOUT7;
  static final FString STR_HLAYOUT_TYPE_7_REPL;
  static final FString STR_LABEL_TYPE_2;
  static final SimpleSymbol SYM_LABEL2;
  static final FString STR_LABEL_TYPE_2_REPL;
  static final SimpleSymbol SYM_CHANGED;
  static final SimpleSymbol SYM_SWITCH_CHANGED_EVENT;
  static final PairWithPosition PAIR_EQUALS_PICTURE;
  static final FString STR_SWITCH_TYPE;
  /**
   * The switch's inactive track colour and text colour are built from the same low word, -20561,
   * so they hold equal values.
   */
  static final IntNum COLOR_SWITCH_TRACK_INACTIVE_VALUE;
  static final SimpleSymbol SYM_TRACK_COLOR_INACTIVE;
  static final IntNum COLOR_SWITCH_TRACK_ACTIVE_VALUE;
  static final SimpleSymbol SYM_TRACK_COLOR_ACTIVE;
  static final IntNum COLOR_SWITCH_TEXT_VALUE;
  static final IntNum NUM_18;
  static final FString STR_SWITCH_TYPE_REPL;
  static final SimpleSymbol SYM_CLICK;
  static final SimpleSymbol SYM_BUTTON_CLICK_EVENT;
  static final SimpleSymbol SYM_ENABLED;
  static final SimpleSymbol SYM_ORIENTATION_SENSOR;
  static final SimpleSymbol SYM_SWITCH;
  static final PairWithPosition PAIR_EQUALS_VISIBLE;
  static final FString STR_BUTTON_TYPE;
  static final IntNum COLOR_BUTTON_TEXT;
  static final SimpleSymbol SYM_TEXT_COLOR;
  /**
   * A DFloNum of 18, while the switch's FontSize uses the IntNum NUM_18. setAndCoerceProperty$Ex
   * coerces both to the "number" type given at the call.
   */
  static final DFloNum FLOAT_BUTTON_FONT_SIZE;
  static final IntNum COLOR_BUTTON_BACKGROUND;
  static final SimpleSymbol SYM_BUTTON;
  static final FString STR_BUTTON_TYPE_REPL;
  static final FString STR_HLAYOUT_TYPE_4;
  /**
   * Made from a plain int because the value fits in a positive Java int; the values built from
   * word arrays are the ones that would be negative as signed ints.
   */
  static final IntNum BG_HLAYOUT4;
  static final SimpleSymbol SYM_HLAYOUT4;
  static final FString STR_HLAYOUT_TYPE_4_REPL;
  static final FString STR_LABEL_TYPE_3;
  static final SimpleSymbol SYM_LABEL3;
  static final FString STR_LABEL_TYPE_3_REPL;
  static final FString STR_HLAYOUT_TYPE_3;
  static final IntNum BG_HLAYOUT3;
  static final SimpleSymbol SYM_HLAYOUT3;
  static final FString STR_HLAYOUT_TYPE_3_REPL;
  static final FString STR_SPRITE_TYPE;
  static final IntNum NUM_1;
  static final SimpleSymbol SYM_Y;
  static final IntNum NUM_NEG6;
  static final SimpleSymbol SYM_X;
  static final SimpleSymbol SYM_PICTURE;
  static final SimpleSymbol SYM_SPRITE;
  static final FString STR_SPRITE_TYPE_REPL;
  static final FString STR_CANVAS_TYPE;
  static final IntNum NUM_300;
  static final SimpleSymbol SYM_CANVAS;
  static final FString STR_CANVAS_TYPE_REPL;
  static final FString STR_RADIO_TYPE_SW;
  static final DFloNum FLOAT_SW;
  static final SimpleSymbol SYM_SW;
  static final FString STR_RADIO_TYPE_SW_REPL;
  static final FString STR_RADIO_TYPE_SE;
  static final DFloNum FLOAT_SE;
  static final SimpleSymbol SYM_SE;
  static final FString STR_RADIO_TYPE_SE_REPL;
  static final FString STR_RADIO_TYPE_NW;
  static final DFloNum FLOAT_NW;
  static final SimpleSymbol SYM_NW;
  static final FString STR_RADIO_TYPE_NW_REPL;
  static final FString STR_RADIO_TYPE_NE;
  static final DFloNum FLOAT_NE;
  static final SimpleSymbol SYM_NE;
  static final FString STR_RADIO_TYPE_NE_REPL;
  static final FString STR_RADIO_TYPE_E;
  static final DFloNum FLOAT_E;
  static final SimpleSymbol SYM_E;
  static final FString STR_RADIO_TYPE_E_REPL;
  static final FString STR_RADIO_TYPE_W;
  static final DFloNum FLOAT_W;
  static final SimpleSymbol SYM_W;
  static final FString STR_RADIO_TYPE_W_REPL;
  static final FString STR_RADIO_TYPE_S;
  static final DFloNum FLOAT_S;
  static final SimpleSymbol SYM_CHECKED;
  static final SimpleSymbol SYM_S;
  static final FString STR_RADIO_TYPE_S_REPL;
  static final FString STR_RADIO_TYPE_N;
  static final DFloNum FLOAT_N;
  static final SimpleSymbol SYM_N;
  static final FString STR_RADIO_TYPE_N_REPL;
  static final FString STR_VLAYOUT_TYPE_2;
  static final SimpleSymbol SYM_VLAYOUT2;
  static final FString STR_VLAYOUT_TYPE_2_REPL;
  static final FString STR_HLAYOUT_TYPE_6;
  static final SimpleSymbol SYM_HLAYOUT6;
  static final FString STR_HLAYOUT_TYPE_6_REPL;
  static final FString STR_LABEL_TYPE_1;
  static final SimpleSymbol SYM_TEXT_PROP;
  static final IntNum NUM_24;
  static final SimpleSymbol SYM_FONT_SIZE;
  static final SimpleSymbol SYM_FONT_BOLD;
  static final SimpleSymbol SYM_LABEL1;
  static final FString STR_LABEL_TYPE_1_REPL;
  static final FString STR_HLAYOUT_TYPE_5;
  static final IntNum NUM_120;
  static final IntNum BG_HLAYOUT5;
  static final SimpleSymbol SYM_HLAYOUT5;
  static final FString STR_HLAYOUT_TYPE_5_REPL;
  static final FString STR_VLAYOUT_TYPE_1;
  static final SimpleSymbol SYM_VISIBLE;
  static final IntNum BG_VLAYOUT1;
  static final SimpleSymbol SYM_VLAYOUT1;
  static final FString STR_VLAYOUT_TYPE_1_REPL;
  static final FString STR_HLAYOUT_TYPE_2;
  static final SimpleSymbol SYM_WIDTH;
  static final IntNum NUM_NEG2;
  static final SimpleSymbol SYM_HEIGHT;
  static final IntNum BG_HLAYOUT2;
  static final IntNum NUM_2;
  static final SimpleSymbol SYM_ALIGN_VERTICAL;
  static final IntNum NUM_3;
  static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
  static final SimpleSymbol SYM_HLAYOUT2;
  static final FString STR_HLAYOUT_TYPE_2_REPL;
  static final SimpleSymbol SYM_APP_GOING_TO_BACKGROUND;
  static final SimpleSymbol SYM_SCREEN1_APP_GOING_TO_BACKGROUND;
  static final SimpleSymbol SYM_OFF;
  static final SimpleSymbol SYM_TAIFUN_FLASHLIGHT;
  static final SimpleSymbol SYM_INITIALIZE;
  static final SimpleSymbol SYM_SCREEN1_INITIALIZE;
  static final IntNum NUM_NEG1;
  static final SimpleSymbol SYM_BACKGROUND_COLOR;
  static final SimpleSymbol SYM_VERSION_NAME;
  static final IntNum NUM_VERSION_CODE;
  static final SimpleSymbol SYM_VERSION_CODE;
  static final SimpleSymbol SYM_TITLE_VISIBLE;
  static final IntNum COLOR_TITLE;
  static final SimpleSymbol SYM_TITLE_COLOR;
  static final IntNum COLOR_STATUS_BAR;
  static final SimpleSymbol SYM_STATUS_BAR_COLOR;
  static final SimpleSymbol SYM_SHOW_STATUS_BAR;
  static final SimpleSymbol SYM_SHOW_LISTS_AS_JSON;
  static final SimpleSymbol SYM_SCREEN_ORIENTATION;
  static final IntNum COLOR_PRIMARY;
  static final SimpleSymbol SYM_PRIMARY_COLOR;
  static final SimpleSymbol SYM_PACKAGE_NAME;
  static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;
  static final SimpleSymbol SYM_ICON;
  static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
  static final SimpleSymbol SYM_CLIP_CHILDREN;
  static final SimpleSymbol SYM_APP_NAME;
  static final SimpleSymbol SYM_BOOLEAN;
  static final SimpleSymbol SYM_ACTION_BAR;
  static final SimpleSymbol SYM_ABOUT_SCREEN;
  static final SimpleSymbol SYM_TEXT_TYPE;
  /**
   * PAIR_TEXT_SUBSTR_1 to 8 are the type lists for onDirectionSelectedAlt's "contains" calls, and
   * 9 to 16 are those for onDirectionSelected. 9 to 16 repeat 1 to 8's offsets in reverse order,
   * so both handlers report errors at the same positions. 17 to 22 are three-element lists for the
   * "join" and "replace all" calls in the two title builders.
   */
  static final PairWithPosition PAIR_TEXT_SUBSTR_1;
  static final PairWithPosition PAIR_TEXT_SUBSTR_2;
  static final PairWithPosition PAIR_TEXT_SUBSTR_3;
  static final PairWithPosition PAIR_TEXT_SUBSTR_4;
  static final PairWithPosition PAIR_TEXT_SUBSTR_5;
  static final PairWithPosition PAIR_TEXT_SUBSTR_6;
  static final PairWithPosition PAIR_TEXT_SUBSTR_7;
  static final PairWithPosition PAIR_TEXT_SUBSTR_8;
  static final IntNum NUM_315;
  static final PairWithPosition PAIR_TEXT_SUBSTR_9;
  static final IntNum NUM_270;
  static final PairWithPosition PAIR_TEXT_SUBSTR_10;
  static final IntNum NUM_225;
  static final PairWithPosition PAIR_TEXT_SUBSTR_11;
  static final PairWithPosition PAIR_TEXT_SUBSTR_12;
  static final IntNum NUM_135;
  static final PairWithPosition PAIR_TEXT_SUBSTR_13;
  static final IntNum NUM_90;
  static final PairWithPosition PAIR_TEXT_SUBSTR_14;
  static final IntNum NUM_45;
  static final PairWithPosition PAIR_TEXT_SUBSTR_15;
  static final IntNum NUM_0;
  static final PairWithPosition PAIR_TEXT_SUBSTR_16;
  /**
   * Appears only inside the error message built when the selected-text argument is a Package
   * instance.
   */
  static final SimpleSymbol SYM_SELECTED_TEXT;
  static final SimpleSymbol SYM_GROUP_SELECTED_CHANGED;
  static final IntNum NUM_180;
  /**
   * Key of the global holding the chosen direction in degrees. onDirectionSelected writes it and
   * the orientation handler reads it with the null value as default.
   */
  static final SimpleSymbol SYM_DIRECTION;
  static final PairWithPosition PAIR_TEXT_SUBSTR_17;
  static final PairWithPosition PAIR_TEXT_SUBSTR_18;
  static final PairWithPosition PAIR_TEXT_SUBSTR_19;
  static final PairWithPosition PAIR_TEXT_SUBSTR_20;
  static final PairWithPosition PAIR_TEXT_SUBSTR_21;
  static final PairWithPosition PAIR_TEXT_SUBSTR_22;
  static final SimpleSymbol SYM_X_PARAM;
  static final SimpleSymbol SYM_TITLE;
  /**
   * Key of the global whose value onDirectionSelected applies to the selected text. It is bound to
   * a procedure, not data.
   */
  static final SimpleSymbol SYM_BRIGHTNESS;
  static final SimpleSymbol SYM_NULL_VALUE;
  static final SimpleSymbol SYM_GET_MESSAGE;
  static final SimpleSymbol SYM_SCREEN1;
  /**
   * Set to FALSE by run(CallContext). Nothing in this class reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Set to TRUE right after the runtime module has run the first time.
   */
  public Boolean $Struntime$Mninited$St;
  /**
   * The component fields are assigned by SlotSet in $define using the component-name symbol as the
   * field name. Each field's name must therefore equal, character for character, the symbol passed
   * to addToComponents. run sets each one to null before queueing it.
   */
  public TaifunFlashlight TaifunFlashlight1;
  /**
   * Holds four-element entries built by addToComponents. They are prepended, so the list is newest
   * first, and $define reverses it once and reuses that order for construction, setup and
   * Initialize.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Holds (component . event) pairs, newest first. $define walks it without reversing and
   * registers each pair with EventDispatcher.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Holds Promises to force in $define before any component exists, prepended and therefore
   * reversed before use.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps symbols to the screen itself, to built components and to event handlers, all under one
   * environment named after SYM_SCREEN1. dispatchEvent and $define both read it.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Separate environment named "Screen1-global-vars" (the screen symbol plus "-global-vars"). It
   * holds globals created from thunks in $define, and dispatchEvent searches it for handlers of
   * events with no component name.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Holds (name thunk) lists, newest first, reversed by $define before the thunks are called.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  public RadioButton 东北;
  public RadioButton 东南;
  public RadioButton 东方;
  public RadioButton 北方;
  public RadioButton 南方;
  public ImageSprite 图像精灵1;
  public VerticalArrangement 垂直布局1;
  public VerticalArrangement 垂直布局2;
  public Switch 开关1;
  public Button 按钮1;
  public OrientationSensor 方向传感器1;
  public Label 标签1;
  public Label 标签2;
  public Label 标签3;
  public HorizontalArrangement 水平布局2;
  public HorizontalArrangement 水平布局3;
  public HorizontalArrangement 水平布局4;
  public HorizontalArrangement 水平布局5;
  public HorizontalArrangement 水平布局6;
  public HorizontalArrangement 水平布局7;
  public Canvas 画布1;
  public RadioButton 西北;
  public RadioButton 西南;
  public RadioButton 西方;
  /**
   * Each ModuleMethod wraps a method of this class for callers that invoke by procedure object.
   * The constructor builds them all against one frame, each with its own selector number.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  /**
   * Bound in the form environment under SYM_SCREEN1_INITIALIZE. That name must match the one
   * dispatchEvent derives from "Screen1" and "Initialize" for the handler to be found.
   */
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$AppGoingToBackground;
  public final ModuleMethod 按钮1$Click;
  public final ModuleMethod 开关1$Changed;
  public final ModuleMethod 方向传感器1$OrientationChanged;

  static {
    // Runs once per class load. Any throwable here goes through rethrow$, which aborts
    // initialisation of the class.
    try {
      SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SYM_PROCESS_EXCEPTION = (SimpleSymbol) new SimpleSymbol("process-exception").readResolve();
      SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      SYM_LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-global-var-environment").readResolve();
      SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      STR_TAIFUN_TYPE = new FString("com.puravidaapps.TaifunFlashlight");
      STR_TAIFUN_TYPE_REPL = new FString("com.puravidaapps.TaifunFlashlight");
      SYM_ORIENTATION_CHANGED = (SimpleSymbol) new SimpleSymbol("OrientationChanged").readResolve();
      SYM_ORIENTATION_SENSOR_CHANGED_EVENT = (SimpleSymbol) new SimpleSymbol("\u65b9\u5411\u4f20\u611f\u56681$OrientationChanged").readResolve();
      SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // Both links of the list carry the same source path with different offsets. The outer pair's
      // offset is the smaller, marking where the argument list starts.
      PAIR_AZIMUTH_BELOW_UPPER = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225888),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225880);
      SYM_SMALL = (SimpleSymbol) new SimpleSymbol("$\u5c0f").readResolve();
      PAIR_AZIMUTH_ABOVE_LOWER = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225771),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225763);
      SYM_BIG = (SimpleSymbol) new SimpleSymbol("$\u5927").readResolve();
      PAIR_SUBTRACT = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225631),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225623);
      PAIR_ADD = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225541),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225533);
      SYM_ON = (SimpleSymbol) new SimpleSymbol("On").readResolve();
      NUM_350 = IntNum.make(350);
      PAIR_AZIMUTH_BELOW_10 = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225165),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225157);
      PAIR_AZIMUTH_ABOVE_350 = PairWithPosition.make(SYM_NUMBER,
          PairWithPosition.make(SYM_NUMBER, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225065),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1225057);
      NUM_10 = IntNum.make(10);
      PAIR_EQUALS_DIRECTION_ZERO = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1224929),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1224924);
      SYM_HAS_FLASH = (SimpleSymbol) new SimpleSymbol("HasFlash").readResolve();
      SYM_AZIMUTH = (SimpleSymbol) new SimpleSymbol("Azimuth").readResolve();
      SYM_HEADING = (SimpleSymbol) new SimpleSymbol("Heading").readResolve();
      STR_ORIENTATION_TYPE = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      STR_ORIENTATION_TYPE_REPL = new FString("com.google.appinventor.components.runtime.OrientationSensor");
      STR_HLAYOUT_TYPE_7 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      NUM_15 = IntNum.make(15);
      // colors are stored as two-word unsigned values
      int[] hlayout7ColorWords = new int[2];
      // IntNum words run low first, so {-1, 0} is read as a two-word non-negative number: -1 as an
      // unsigned word is 2^32 - 1 = 4294967295, and the high word 0 keeps the result positive.
      // IntNum.make(-1) alone would give -1.
      hlayout7ColorWords[0] = -1;
      COLOR_HLAYOUT7 = IntNum.make(hlayout7ColorWords);
      SYM_HLAYOUT7 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u5e03\u5c407").readResolve();
      STR_HLAYOUT_TYPE_7_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      STR_LABEL_TYPE_2 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("\u6807\u7b7e2").readResolve();
      STR_LABEL_TYPE_2_REPL = new FString("com.google.appinventor.components.runtime.Label");
      SYM_CHANGED = (SimpleSymbol) new SimpleSymbol("Changed").readResolve();
      SYM_SWITCH_CHANGED_EVENT = (SimpleSymbol) new SimpleSymbol("\u5f00\u51731$Changed").readResolve();
      PAIR_EQUALS_PICTURE = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1122419),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1122414);
      STR_SWITCH_TYPE = new FString("com.google.appinventor.components.runtime.Switch");
      int[] trackInactiveWords = new int[2];
      // Same two-word pattern: 4294967296 - 20561 gives 4294946735 as the stored value.
      trackInactiveWords[0] = -20561;
      COLOR_SWITCH_TRACK_INACTIVE_VALUE = IntNum.make(trackInactiveWords);
      SYM_TRACK_COLOR_INACTIVE = (SimpleSymbol) new SimpleSymbol("TrackColorInactive").readResolve();
      int[] trackActiveWords = new int[2];
      trackActiveWords[0] = -14336;
      COLOR_SWITCH_TRACK_ACTIVE_VALUE = IntNum.make(trackActiveWords);
      SYM_TRACK_COLOR_ACTIVE = (SimpleSymbol) new SimpleSymbol("TrackColorActive").readResolve();
      int[] switchTextWords = new int[2];
      switchTextWords[0] = -20561;
      COLOR_SWITCH_TEXT_VALUE = IntNum.make(switchTextWords);
      NUM_18 = IntNum.make(18);
      STR_SWITCH_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Switch");
      SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      SYM_BUTTON_CLICK_EVENT = (SimpleSymbol) new SimpleSymbol("\u6309\u94ae1$Click").readResolve();
      SYM_ENABLED = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      SYM_ORIENTATION_SENSOR = (SimpleSymbol) new SimpleSymbol("\u65b9\u5411\u4f20\u611f\u56681").readResolve();
      SYM_SWITCH = (SimpleSymbol) new SimpleSymbol("\u5f00\u51731").readResolve();
      PAIR_EQUALS_VISIBLE = PairWithPosition.make(SYM_ANY,
          PairWithPosition.make(SYM_ANY, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1044583),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          1044578);
      STR_BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      int[] buttonTextWords = new int[2];
      buttonTextWords[0] = -1;
      COLOR_BUTTON_TEXT = IntNum.make(buttonTextWords);
      SYM_TEXT_COLOR = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      FLOAT_BUTTON_FONT_SIZE = DFloNum.make(18);
      int[] buttonBackgroundWords = new int[2];
      // Low word -12303292 with a zero high word gives 4294967296 - 12303292 = 4282664004.
      buttonBackgroundWords[0] = -12303292;
      COLOR_BUTTON_BACKGROUND = IntNum.make(buttonBackgroundWords);
      SYM_BUTTON = (SimpleSymbol) new SimpleSymbol("\u6309\u94ae1").readResolve();
      STR_BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
      STR_HLAYOUT_TYPE_4 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // 16777215 needs no word array because it is already positive as an int.
      BG_HLAYOUT4 = IntNum.make(16777215);
      SYM_HLAYOUT4 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u5e03\u5c404").readResolve();
      STR_HLAYOUT_TYPE_4_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      STR_LABEL_TYPE_3 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_LABEL3 = (SimpleSymbol) new SimpleSymbol("\u6807\u7b7e3").readResolve();
      STR_LABEL_TYPE_3_REPL = new FString("com.google.appinventor.components.runtime.Label");
      STR_HLAYOUT_TYPE_3 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      BG_HLAYOUT3 = IntNum.make(16777215);
      SYM_HLAYOUT3 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u5e03\u5c403").readResolve();
      STR_HLAYOUT_TYPE_3_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      STR_SPRITE_TYPE = new FString("com.google.appinventor.components.runtime.ImageSprite");
      NUM_1 = IntNum.make(1);
      SYM_Y = (SimpleSymbol) new SimpleSymbol("Y").readResolve();
      NUM_NEG6 = IntNum.make(-6);
      SYM_X = (SimpleSymbol) new SimpleSymbol("X").readResolve();
      SYM_PICTURE = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
      SYM_SPRITE = (SimpleSymbol) new SimpleSymbol("\u56fe\u50cf\u7cbe\u70751").readResolve();
      STR_SPRITE_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ImageSprite");
      STR_CANVAS_TYPE = new FString("com.google.appinventor.components.runtime.Canvas");
      NUM_300 = IntNum.make(300);
      SYM_CANVAS = (SimpleSymbol) new SimpleSymbol("\u753b\u5e031").readResolve();
      STR_CANVAS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Canvas");
      STR_RADIO_TYPE_SW = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_SW = DFloNum.make(18);
      SYM_SW = (SimpleSymbol) new SimpleSymbol("\u897f\u5357").readResolve();
      STR_RADIO_TYPE_SW_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_SE = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_SE = DFloNum.make(18);
      SYM_SE = (SimpleSymbol) new SimpleSymbol("\u4e1c\u5357").readResolve();
      STR_RADIO_TYPE_SE_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_NW = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_NW = DFloNum.make(18);
      SYM_NW = (SimpleSymbol) new SimpleSymbol("\u897f\u5317").readResolve();
      STR_RADIO_TYPE_NW_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_NE = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_NE = DFloNum.make(18);
      SYM_NE = (SimpleSymbol) new SimpleSymbol("\u4e1c\u5317").readResolve();
      STR_RADIO_TYPE_NE_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_E = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_E = DFloNum.make(18);
      SYM_E = (SimpleSymbol) new SimpleSymbol("\u4e1c\u65b9").readResolve();
      STR_RADIO_TYPE_E_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_W = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_W = DFloNum.make(18);
      SYM_W = (SimpleSymbol) new SimpleSymbol("\u897f\u65b9").readResolve();
      STR_RADIO_TYPE_W_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_S = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_S = DFloNum.make(18);
      SYM_CHECKED = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
      SYM_S = (SimpleSymbol) new SimpleSymbol("\u5357\u65b9").readResolve();
      STR_RADIO_TYPE_S_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_RADIO_TYPE_N = new FString("com.google.appinventor.components.runtime.RadioButton");
      FLOAT_N = DFloNum.make(18);
      SYM_N = (SimpleSymbol) new SimpleSymbol("\u5317\u65b9").readResolve();
      STR_RADIO_TYPE_N_REPL = new FString("com.google.appinventor.components.runtime.RadioButton");
      STR_VLAYOUT_TYPE_2 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_VLAYOUT2 = (SimpleSymbol) new SimpleSymbol("\u5782\u76f4\u5e03\u5c402").readResolve();
      STR_VLAYOUT_TYPE_2_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      STR_HLAYOUT_TYPE_6 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_HLAYOUT6 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u5e03\u5c406").readResolve();
      STR_HLAYOUT_TYPE_6_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      STR_LABEL_TYPE_1 = new FString("com.google.appinventor.components.runtime.Label");
      SYM_TEXT_PROP = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      NUM_24 = IntNum.make(24);
      SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      SYM_FONT_BOLD = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("\u6807\u7b7e1").readResolve();
      STR_LABEL_TYPE_1_REPL = new FString("com.google.appinventor.components.runtime.Label");
      STR_HLAYOUT_TYPE_5 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      NUM_120 = IntNum.make(120);
      BG_HLAYOUT5 = IntNum.make(16777215);
      SYM_HLAYOUT5 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u5e03\u5c405").readResolve();
      STR_HLAYOUT_TYPE_5_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      STR_VLAYOUT_TYPE_1 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      SYM_VISIBLE = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      int[] vlayout1Words = new int[2];
      vlayout1Words[0] = -1;
      BG_VLAYOUT1 = IntNum.make(vlayout1Words);
      SYM_VLAYOUT1 = (SimpleSymbol) new SimpleSymbol("\u5782\u76f4\u5e03\u5c401").readResolve();
      STR_VLAYOUT_TYPE_1_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      STR_HLAYOUT_TYPE_2 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUM_NEG2 = IntNum.make(-2);
      SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      BG_HLAYOUT2 = IntNum.make(16777215);
      NUM_2 = IntNum.make(2);
      SYM_ALIGN_VERTICAL = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      NUM_3 = IntNum.make(3);
      SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      SYM_HLAYOUT2 = (SimpleSymbol) new SimpleSymbol("\u6c34\u5e73\u5e03\u5c402").readResolve();
      STR_HLAYOUT_TYPE_2_REPL = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      SYM_APP_GOING_TO_BACKGROUND = (SimpleSymbol) new SimpleSymbol("AppGoingToBackground").readResolve();
      SYM_SCREEN1_APP_GOING_TO_BACKGROUND = (SimpleSymbol) new SimpleSymbol("Screen1$AppGoingToBackground").readResolve();
      SYM_OFF = (SimpleSymbol) new SimpleSymbol("Off").readResolve();
      SYM_TAIFUN_FLASHLIGHT = (SimpleSymbol) new SimpleSymbol("TaifunFlashlight1").readResolve();
      SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SYM_SCREEN1_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      NUM_NEG1 = IntNum.make(-1);
      SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      SYM_VERSION_NAME = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      NUM_VERSION_CODE = IntNum.make(20200317);
      SYM_VERSION_CODE = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      SYM_TITLE_VISIBLE = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      int[] titleColorWords = new int[2];
      titleColorWords[0] = -1;
      COLOR_TITLE = IntNum.make(titleColorWords);
      SYM_TITLE_COLOR = (SimpleSymbol) new SimpleSymbol("TitleColor").readResolve();
      int[] statusBarWords = new int[2];
      statusBarWords[0] = -1;
      COLOR_STATUS_BAR = IntNum.make(statusBarWords);
      SYM_STATUS_BAR_COLOR = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
      SYM_SHOW_STATUS_BAR = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SYM_SHOW_LISTS_AS_JSON = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
      SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      int[] primaryColorWords = new int[2];
      // Low word -16777216 with a zero high word gives 4294967296 - 16777216 = 4278190080.
      primaryColorWords[0] = -16777216;
      COLOR_PRIMARY = IntNum.make(primaryColorWords);
      SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      SYM_PACKAGE_NAME = (SimpleSymbol) new SimpleSymbol("PackageName").readResolve();
      SYM_OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
      SYM_ICON = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
      SYM_CLIP_CHILDREN = (SimpleSymbol) new SimpleSymbol("ClipChildren").readResolve();
      SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SYM_ACTION_BAR = (SimpleSymbol) new SimpleSymbol("ActionBar").readResolve();
      SYM_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      SYM_TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      PAIR_TEXT_SUBSTR_1 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46350),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46344);
      PAIR_TEXT_SUBSTR_2 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46188),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46182);
      PAIR_TEXT_SUBSTR_3 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46026),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46020);
      PAIR_TEXT_SUBSTR_4 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45864),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45858);
      PAIR_TEXT_SUBSTR_5 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45702),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45696);
      PAIR_TEXT_SUBSTR_6 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45541),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45535);
      PAIR_TEXT_SUBSTR_7 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45380),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45374);
      PAIR_TEXT_SUBSTR_8 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45220),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45214);
      NUM_315 = IntNum.make(315);
      // Its offsets equal PAIR_TEXT_SUBSTR_1's, and each later list in 9 to 16 mirrors one in 1 to
      // 8 the same way. The two direction handlers are built on the same positions.
      PAIR_TEXT_SUBSTR_9 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46350),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46344);
      NUM_270 = IntNum.make(270);
      PAIR_TEXT_SUBSTR_10 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46188),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46182);
      NUM_225 = IntNum.make(225);
      PAIR_TEXT_SUBSTR_11 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46026),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          46020);
      PAIR_TEXT_SUBSTR_12 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45864),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45858);
      NUM_135 = IntNum.make(135);
      PAIR_TEXT_SUBSTR_13 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45702),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45696);
      NUM_90 = IntNum.make(90);
      PAIR_TEXT_SUBSTR_14 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45541),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45535);
      NUM_45 = IntNum.make(45);
      PAIR_TEXT_SUBSTR_15 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45380),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45374);
      NUM_0 = IntNum.make(0);
      PAIR_TEXT_SUBSTR_16 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45220),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          45214);
      SYM_SELECTED_TEXT = (SimpleSymbol) new SimpleSymbol("$selectedText").readResolve();
      SYM_GROUP_SELECTED_CHANGED = (SimpleSymbol) new SimpleSymbol("e$RadioButton$GroupSelectedChanged").readResolve();
      NUM_180 = IntNum.make(180);
      SYM_DIRECTION = (SimpleSymbol) new SimpleSymbol("g$\u65b9\u5411").readResolve();
      // A three-element list because the "join" call in the title builders takes three text
      // arguments. PAIR_TEXT_SUBSTR_20 to 22 repeat these offsets for the other builder.
      PAIR_TEXT_SUBSTR_17 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33145),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33140),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33134);
      PAIR_TEXT_SUBSTR_18 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33099),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33094),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33088);
      PAIR_TEXT_SUBSTR_19 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33064),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33059),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33053);
      PAIR_TEXT_SUBSTR_20 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33145),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33140),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33134);
      PAIR_TEXT_SUBSTR_21 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33099),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33094),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33088);
      PAIR_TEXT_SUBSTR_22 = PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE,
          PairWithPosition.make(SYM_TEXT_TYPE, LList.Empty,
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33064),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33059),
          "/welnelio/1584437088830_0.5160964639392902-0/youngandroidproject/../src/welnelio/compasslight/Screen1.yail",
          33053);
      SYM_X_PARAM = (SimpleSymbol) new SimpleSymbol("$x").readResolve();
      SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SYM_BRIGHTNESS = (SimpleSymbol) new SimpleSymbol("p$\u4eae").readResolve();
      SYM_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SYM_SCREEN1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      // rethrow$ throws the original throwable unchanged instead of wrapping it, so the first
      // failure in the static block is what surfaces.
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Module body for the screen. For each global, screen property, component and event it either
   * applies the item now (REPL flag not FALSE) or queues it for $define. Queue order is
   * significant because $define processes components in the order they were queued here.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    // The youngandroid runtime module is loaded and run before any runtime helper below is used.
    // Otherwise the REPL flag and the runtime procedures would not be set up.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try {
      // A cast failure is turned into Kawa's WrongType naming Runnable.run(), argument 1, so the
      // error reads like a procedure-argument mismatch.
      runtimeRunnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    $Struntime$Mninited$St = Boolean.TRUE;
    Form.initialized = true;
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named from SYM_SCREEN1's text, giving "Screen1" for the form
    // environment and "Screen1-global-vars" for the globals.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_SCREEN1));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SYM_SCREEN1), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Stays null until $define assigns this after run returns.
    Screen1 = null;
    form$Mnname$Mnsymbol = SYM_SCREEN1;
    // All four queues are reset to empty, so a second run(CallContext) does not append to entries
    // left by an earlier run.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is found and run a second time. The flag checks below read
    // runtime.$Stthis$Mnis$Mnthe$Mnrepl$St as it stands after this run.
    Object runtimeModuleAgain = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnableAgain;
    try {
      runtimeRunnableAgain = (Runnable) runtimeModuleAgain;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModuleAgain);
    }
    runtimeRunnableAgain.run();
    // The flag is compared by identity with Boolean.FALSE, so any value other than that exact
    // object, null included, takes the REPL branch.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL branch the result of the runtime call is written to the caller's consumer.
      // When entered through run(), that consumer is VoidConsumer, so the result is dropped.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_BRIGHTNESS, brightnessTitleProc), $result);
    } else {
      addToGlobalVars(SYM_BRIGHTNESS, brightnessTitleThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A bare number is bound here, while the queued path stores a thunk that $define calls. Both
      // end with SYM_DIRECTION holding a value, not a procedure.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_180), $result);
    } else {
      addToGlobalVars(SYM_DIRECTION, directionThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GROUP_SELECTED_CHANGED, directionHandlerProc), $result);
    } else {
      addToGlobalVars(SYM_GROUP_SELECTED_CHANGED, directionHandlerThunk);
    }
    // Screen properties are set one by one in the REPL branch. The other branch defers the same
    // list, in the same order, to initProperties through a Promise.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ABOUT_SCREEN,
          "\u5f53\u6307\u5357\u9488\u6307\u5411\u5357\u65b9\u65f6\u624b\u673a\u95ea\u5149\u706f\u5c31\u4f1a\u4eae\uff01\u652f\u6301\u81ea\u5b9a\u4e49\u65b9\u5411\uff0c\u4e3a\u60f3\u5bb6\u7684\u4eba\u7167\u4eae\u65b9\u5411\uff01",
          SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "\u95ea\u5149\u6307\u5357\u9488", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLIP_CHILDREN, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "QQ20200301-0.png", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PACKAGE_NAME, "welnelio.compasslight", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PRIMARY_COLOR, COLOR_PRIMARY, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_STATUS_BAR_COLOR, COLOR_STATUS_BAR, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "\u95ea\u5149\u6307\u5357\u9488", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_COLOR, COLOR_TITLE, SYM_NUMBER);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, NUM_VERSION_CODE, SYM_NUMBER);
      // Only the last property call's result is written to the consumer, matching initProperties,
      // which returns only its last setter's value.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "1.7", SYM_TEXT_TYPE), $result);
    } else {
      // Promise delays initProperties until $define forces it, which happens before any component
      // is constructed.
      addToFormDoAfterCreation(new Promise(initPropertiesProc));
    }
    // Each handler is bound first and its event registered second, for Initialize,
    // AppGoingToBackground and each component event below, so the binding is there whenever the
    // registration is used.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
    } else {
      addToFormEnvironment(SYM_SCREEN1_INITIALIZE, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "Initialize");
    } else {
      addToEvents(SYM_SCREEN1, SYM_INITIALIZE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SCREEN1_APP_GOING_TO_BACKGROUND, Screen1$AppGoingToBackground);
    } else {
      addToFormEnvironment(SYM_SCREEN1_APP_GOING_TO_BACKGROUND, Screen1$AppGoingToBackground);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Screen1",
          "AppGoingToBackground");
    } else {
      addToEvents(SYM_SCREEN1, SYM_APP_GOING_TO_BACKGROUND);
    }
    // Containers are queued before their children. $define builds components in queue order and
    // looks each container up in the form environment, so reordering these blocks so that a child
    // comes before its parent leaves the lookup returning FALSE.
    水平布局2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, STR_HLAYOUT_TYPE_2_REPL, SYM_HLAYOUT2, setupHLayout2ReplProc), $result);
    } else {
      addToComponents(SYM_SCREEN1, STR_HLAYOUT_TYPE_2, SYM_HLAYOUT2, setupHLayout2Proc);
    }
    垂直布局1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Queued under SYM_HLAYOUT2, which is why 水平布局2 must be queued above.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT2, STR_VLAYOUT_TYPE_1_REPL, SYM_VLAYOUT1, setupVLayout1ReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT2, STR_VLAYOUT_TYPE_1, SYM_VLAYOUT1, setupVLayout1Proc);
    }
    水平布局5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT1, STR_HLAYOUT_TYPE_5_REPL, SYM_HLAYOUT5, setupHLayout5ReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT1, STR_HLAYOUT_TYPE_5, SYM_HLAYOUT5, setupHLayout5Proc);
    }
    标签1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT5, STR_LABEL_TYPE_1_REPL, SYM_LABEL1, setupLabel1ReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT5, STR_LABEL_TYPE_1, SYM_LABEL1, setupLabel1Proc);
    }
    水平布局6 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT1, STR_HLAYOUT_TYPE_6_REPL, SYM_HLAYOUT6, setupHLayout6ReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT1, STR_HLAYOUT_TYPE_6, SYM_HLAYOUT6, setupHLayout6Proc);
    }
    垂直布局2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Boolean.FALSE in place of a setup thunk means no properties are set. $define skips the
      // init step for FALSE but still constructs the component and calls Initialize on it.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT6, STR_VLAYOUT_TYPE_2_REPL, SYM_VLAYOUT2, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_HLAYOUT6, STR_VLAYOUT_TYPE_2, SYM_VLAYOUT2, Boolean.FALSE);
    }
    // The eight radio buttons are all queued under SYM_VLAYOUT2, one after another, which fixes
    // the order they are built in.
    北方 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_N_REPL, SYM_N, setupNorthReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_N, SYM_N, setupNorthProc);
    }
    南方 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_S_REPL, SYM_S, setupSouthReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_S, SYM_S, setupSouthProc);
    }
    西方 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_W_REPL, SYM_W, setupWestReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_W, SYM_W, setupWestProc);
    }
    东方 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_E_REPL, SYM_E, setupEastReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_E, SYM_E, setupEastProc);
    }
    东北 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_NE_REPL, SYM_NE, setupNEReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_NE, SYM_NE, setupNEProc);
    }
    西北 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_NW_REPL, SYM_NW, setupNWReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_NW, SYM_NW, setupNWProc);
    }
    东南 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_SE_REPL, SYM_SE, setupSEReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_SE, SYM_SE, setupSEProc);
    }
    西南 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_VLAYOUT2, STR_RADIO_TYPE_SW_REPL, SYM_SW, setupSWReplProc), $result);
    } else {
      addToComponents(SYM_VLAYOUT2, STR_RADIO_TYPE_SW, SYM_SW, setupSWProc);
    }
    画布1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // The canvas sits beside 垂直布局1 inside 水平布局2, and the sprite below is queued under the
      // canvas.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT2, STR_CANVAS_TYPE_REPL, SYM_CANVAS, setupCanvasReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT2, STR_CANVAS_TYPE, SYM_CANVAS, setupCanvasProc);
    }
    图像精灵1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_CANVAS, STR_SPRITE_TYPE_REPL, SYM_SPRITE, setupSpriteReplProc), $result);
    } else {
      addToComponents(SYM_CANVAS, STR_SPRITE_TYPE, SYM_SPRITE, setupSpriteProc);
    }
    水平布局3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, STR_HLAYOUT_TYPE_3_REPL, SYM_HLAYOUT3, setupHLayout3ReplProc), $result);
    } else {
      addToComponents(SYM_SCREEN1, STR_HLAYOUT_TYPE_3, SYM_HLAYOUT3, setupHLayout3Proc);
    }
    标签3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT3, STR_LABEL_TYPE_3_REPL, SYM_LABEL3, setupLabel3ReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT3, STR_LABEL_TYPE_3, SYM_LABEL3, setupLabel3Proc);
    }
    水平布局4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT3, STR_HLAYOUT_TYPE_4_REPL, SYM_HLAYOUT4, setupHLayout4ReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT3, STR_HLAYOUT_TYPE_4, SYM_HLAYOUT4, setupHLayout4Proc);
    }
    按钮1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT4, STR_BUTTON_TYPE_REPL, SYM_BUTTON, setupButtonReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT4, STR_BUTTON_TYPE, SYM_BUTTON, setupButtonProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_BUTTON_CLICK_EVENT, 按钮1$Click);
    } else {
      addToFormEnvironment(SYM_BUTTON_CLICK_EVENT, 按钮1$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u6309\u94ae1", "Click");
    } else {
      addToEvents(SYM_BUTTON, SYM_CLICK);
    }
    开关1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT3, STR_SWITCH_TYPE_REPL, SYM_SWITCH, setupSwitchReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT3, STR_SWITCH_TYPE, SYM_SWITCH, setupSwitchProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_SWITCH_CHANGED_EVENT, 开关1$Changed);
    } else {
      addToFormEnvironment(SYM_SWITCH_CHANGED_EVENT, 开关1$Changed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u5f00\u51731", "Changed");
    } else {
      addToEvents(SYM_SWITCH, SYM_CHANGED);
    }
    标签2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_HLAYOUT3, STR_LABEL_TYPE_2_REPL, SYM_LABEL2, setupLabel2ReplProc), $result);
    } else {
      addToComponents(SYM_HLAYOUT3, STR_LABEL_TYPE_2, SYM_LABEL2, setupLabel2Proc);
    }
    水平布局7 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, STR_HLAYOUT_TYPE_7_REPL, SYM_HLAYOUT7, setupHLayout7ReplProc), $result);
    } else {
      addToComponents(SYM_SCREEN1, STR_HLAYOUT_TYPE_7, SYM_HLAYOUT7, setupHLayout7Proc);
    }
    方向传感器1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // No setup thunk, so the sensor starts with its default properties. The Enabled property is
      // changed only by the button's Click handler.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, STR_ORIENTATION_TYPE_REPL, SYM_ORIENTATION_SENSOR, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_SCREEN1, STR_ORIENTATION_TYPE, SYM_ORIENTATION_SENSOR, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SYM_ORIENTATION_SENSOR_CHANGED_EVENT, 方向传感器1$OrientationChanged);
    } else {
      addToFormEnvironment(SYM_ORIENTATION_SENSOR_CHANGED_EVENT, 方向传感器1$OrientationChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "\u65b9\u5411\u4f20\u611f\u56681", "OrientationChanged");
    } else {
      addToEvents(SYM_ORIENTATION_SENSOR, SYM_ORIENTATION_CHANGED);
    }
    TaifunFlashlight1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Queued last; its Initialize therefore runs last in $define's final loop.
      Values.writeValues(runtime.addComponentWithinRepl(SYM_SCREEN1, STR_TAIFUN_TYPE_REPL, SYM_TAIFUN_FLASHLIGHT, Boolean.FALSE), $result);
    } else {
      addToComponents(SYM_SCREEN1, STR_TAIFUN_TYPE, SYM_TAIFUN_FLASHLIGHT, Boolean.FALSE);
    }
    // Called on every run, whichever branch the flag selected above.
    runtime.initRuntime();
  }

  static Object buildTitleFromText(Object $x) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE,
        runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
        LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
        LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3("\u95ea\u5149\u6307",
        $x instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_X_PARAM), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef") : $x,
        "\u9488"), PAIR_TEXT_SUBSTR_22, "join"), " ", ""), PAIR_TEXT_SUBSTR_21, "replace all"), "\u65b9", ""),
        PAIR_TEXT_SUBSTR_20, "replace all"), SYM_TEXT_TYPE);
  }

  /**
   * Returns the static field, so it is null until a Screen1 has been constructed.
   */
  static Procedure brightnessProcedure() {
    return brightnessTitleProcAlt;
  }

  /**
   * Same three-step title build as buildTitleFromText; only the position lists differ (17 to 19
   * here instead of 20 to 22).
   */
  static Object buildTitleFromTextAlt(Object $x) throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE,
        runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
        LList.list3(runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall,
        LList.list3(runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list3("\u95ea\u5149\u6307",
        $x instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_X_PARAM), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef") : $x,
        "\u9488"), PAIR_TEXT_SUBSTR_19, "join"), " ", ""), PAIR_TEXT_SUBSTR_18, "replace all"), "\u65b9", ""),
        PAIR_TEXT_SUBSTR_17, "replace all"), SYM_TEXT_TYPE);
  }

  /**
   * Returns NUM_180, the same value run binds to SYM_DIRECTION in the REPL path.
   */
  static IntNum headingSouthValue() {
    return NUM_180;
  }

  /**
   * Handler for the radio-button group event. It first applies the SYM_BRIGHTNESS global to the
   * selected text, then maps that text to degrees in SYM_DIRECTION. The first two arguments are
   * ignored.
   */
  static Object onDirectionSelected(Object $component, Object $notAlreadyHandled, Object $selectedText) throws Throwable {
    runtime.setThisForm();
    // If SYM_BRIGHTNESS is unbound, the lookup returns the null value. Applying that then fails
    // inside this handler before SYM_DIRECTION is touched.
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_BRIGHTNESS,
        runtime.$Stthe$Mnnull$Mnvalue$St),
        $selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText);
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u5317\u65b9"), PAIR_TEXT_SUBSTR_16, "contains") != Boolean.FALSE) {
      // addGlobalVarToCurrentFormEnvironment replaces the existing binding, so each match
      // overwrites any earlier one.
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_0);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u4e1c\u5317"), PAIR_TEXT_SUBSTR_15, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_45);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u4e1c\u65b9"), PAIR_TEXT_SUBSTR_14, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_90);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u4e1c\u5357"), PAIR_TEXT_SUBSTR_13, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_135);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u5357\u65b9"), PAIR_TEXT_SUBSTR_12, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_180);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u897f\u5357"), PAIR_TEXT_SUBSTR_11, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_225);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u897f\u65b9"), PAIR_TEXT_SUBSTR_10, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_270);
    }
    return runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u897f\u5317"), PAIR_TEXT_SUBSTR_9, "contains") != Boolean.FALSE
        ? runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_315) : Values.empty;
  }

  /**
   * Returns the static alternate handler; null before construction.
   */
  static Procedure onDirectionSelectedProc() {
    return directionHandlerProcAlt;
  }

  /**
   * Same eight-step mapping as onDirectionSelected, using type lists 1 to 8. Keep both in step if
   * the key texts or degree values change.
   */
  static Object onDirectionSelectedAlt(Object $component, Object $notAlreadyHandled, Object $selectedText) throws Throwable {
    runtime.setThisForm();
    Scheme.applyToArgs.apply2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_BRIGHTNESS,
        runtime.$Stthe$Mnnull$Mnvalue$St),
        $selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText);
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u5317\u65b9"), PAIR_TEXT_SUBSTR_8, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_0);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u4e1c\u5317"), PAIR_TEXT_SUBSTR_7, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_45);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u4e1c\u65b9"), PAIR_TEXT_SUBSTR_6, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_90);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u4e1c\u5357"), PAIR_TEXT_SUBSTR_5, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_135);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u5357\u65b9"), PAIR_TEXT_SUBSTR_4, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_180);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u897f\u5357"), PAIR_TEXT_SUBSTR_3, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_225);
    }
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u897f\u65b9"), PAIR_TEXT_SUBSTR_2, "contains") != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_270);
    }
    return runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2($selectedText instanceof Package
        ? runtime.signalRuntimeError(strings.stringAppend("\u53d8\u91cf ",
        runtime.getDisplayRepresentation(SYM_SELECTED_TEXT), " \u672a\u5b9a\u4e49"), "\u8fd0\u884c\u9519\u8bef")
        : $selectedText, "\u897f\u5317"), PAIR_TEXT_SUBSTR_1, "contains") != Boolean.FALSE
        ? runtime.addGlobalVarToCurrentFormEnvironment(SYM_DIRECTION, NUM_315) : Values.empty;
  }

  /**
   * Deferred twin of the REPL branch in run. Forced once from $define, and it returns only the
   * VersionName setter's result.
   */
  static Object initProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ABOUT_SCREEN,
        "\u5f53\u6307\u5357\u9488\u6307\u5411\u5357\u65b9\u65f6\u624b\u673a\u95ea\u5149\u706f\u5c31\u4f1a\u4eae\uff01\u652f\u6301\u81ea\u5b9a\u4e49\u65b9\u5411\uff0c\u4e3a\u60f3\u5bb6\u7684\u4eba\u7167\u4eae\u65b9\u5411\uff01",
        SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ACTION_BAR, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_APP_NAME, "\u95ea\u5149\u6307\u5357\u9488", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLIP_CHILDREN, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_CLOSE_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_ICON, "QQ20200301-0.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_OPEN_SCREEN_ANIMATION, "fade", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PACKAGE_NAME, "welnelio.compasslight", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_PRIMARY_COLOR, COLOR_PRIMARY, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_LISTS_AS_JSON, Boolean.FALSE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_SHOW_STATUS_BAR, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_STATUS_BAR_COLOR, COLOR_STATUS_BAR, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE, "\u95ea\u5149\u6307\u5357\u9488", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_COLOR, COLOR_TITLE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_TITLE_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_CODE, NUM_VERSION_CODE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_VERSION_NAME, "1.7", SYM_TEXT_TYPE);
  }

  /**
   * Sets the screen BackgroundColor to -1 when Initialize is dispatched. setThisForm comes first
   * because the runtime setters act on the current form.
   */
  public Object Screen1$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(SYM_SCREEN1, SYM_BACKGROUND_COLOR, NUM_NEG1, SYM_NUMBER);
  }

  /**
   * Calls the flashlight component's Off method with no arguments when the app goes to the
   * background, so the light does not stay on after the screen is left.
   */
  public Object Screen1$AppGoingToBackground() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(SYM_TAIFUN_FLASHLIGHT, SYM_OFF, LList.Empty, LList.Empty);
  }

  /**
   * The Repl and plain setup methods are identical in body: run chooses one by the REPL flag, and
   * $define calls the plain one. A property change must be made in both.
   */
  static Object setupHLayout2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_BACKGROUND_COLOR, BG_HLAYOUT2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_HEIGHT, NUM_NEG2, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_BACKGROUND_COLOR, BG_HLAYOUT2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_HEIGHT, NUM_NEG2, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT2, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  /**
   * 垂直布局1 starts hidden. The button's Click handler reads its Visible value to decide which view
   * to show.
   */
  static Object setupVLayout1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_BACKGROUND_COLOR, BG_VLAYOUT1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_HEIGHT, NUM_NEG2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupVLayout1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_BACKGROUND_COLOR, BG_VLAYOUT1, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_HEIGHT, NUM_NEG2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
    return runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_BACKGROUND_COLOR, BG_HLAYOUT5, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_HEIGHT, NUM_120, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_BACKGROUND_COLOR, BG_HLAYOUT5, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_HEIGHT, NUM_120, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT5, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupLabel1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, NUM_24, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROP, "\u9009\u62e9\u4f60\u8981\u6307\u8def\u7684\u65b9\u5411",
        SYM_TEXT_TYPE);
  }

  static Object setupLabel1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, NUM_24, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROP, "\u9009\u62e9\u4f60\u8981\u6307\u8def\u7684\u65b9\u5411",
        SYM_TEXT_TYPE);
  }

  static Object setupHLayout6Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_HEIGHT, NUM_NEG2, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout6() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_ALIGN_HORIZONTAL, NUM_3, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_HEIGHT, NUM_NEG2, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT6, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupNorthRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_N, SYM_FONT_SIZE, FLOAT_N, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_N, SYM_TEXT_PROP, " \u5317\u65b9", SYM_TEXT_TYPE);
  }

  static Object setupNorth() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_N, SYM_FONT_SIZE, FLOAT_N, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_N, SYM_TEXT_PROP, " \u5317\u65b9", SYM_TEXT_TYPE);
  }

  static Object setupSouthRepl() throws Throwable {
    // South starts checked, which matches the 180 that run binds to SYM_DIRECTION in the REPL
    // path.
    runtime.setAndCoerceProperty$Ex(SYM_S, SYM_CHECKED, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_S, SYM_FONT_SIZE, FLOAT_S, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_S, SYM_TEXT_PROP, " \u5357\u65b9", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_S, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupSouth() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_S, SYM_CHECKED, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_S, SYM_FONT_SIZE, FLOAT_S, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_S, SYM_TEXT_PROP, " \u5357\u65b9", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_S, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupWestRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_W, SYM_FONT_SIZE, FLOAT_W, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_W, SYM_TEXT_PROP, " \u897f\u65b9", SYM_TEXT_TYPE);
  }

  static Object setupWest() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_W, SYM_FONT_SIZE, FLOAT_W, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_W, SYM_TEXT_PROP, " \u897f\u65b9", SYM_TEXT_TYPE);
  }

  /**
   * East and South are the only buttons whose Width is set.
   */
  static Object setupEastRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_E, SYM_FONT_SIZE, FLOAT_E, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_E, SYM_TEXT_PROP, " \u4e1c\u65b9", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_E, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupEast() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_E, SYM_FONT_SIZE, FLOAT_E, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_E, SYM_TEXT_PROP, " \u4e1c\u65b9", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_E, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupNERepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_NE, SYM_FONT_SIZE, FLOAT_NE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_NE, SYM_TEXT_PROP, " \u4e1c\u5317", SYM_TEXT_TYPE);
  }

  static Object setupNE() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_NE, SYM_FONT_SIZE, FLOAT_NE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_NE, SYM_TEXT_PROP, " \u4e1c\u5317", SYM_TEXT_TYPE);
  }

  static Object setupNWRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_NW, SYM_FONT_SIZE, FLOAT_NW, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_NW, SYM_TEXT_PROP, " \u897f\u5317", SYM_TEXT_TYPE);
  }

  static Object setupNW() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_NW, SYM_FONT_SIZE, FLOAT_NW, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_NW, SYM_TEXT_PROP, " \u897f\u5317", SYM_TEXT_TYPE);
  }

  static Object setupSERepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SE, SYM_FONT_SIZE, FLOAT_SE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SE, SYM_TEXT_PROP, " \u4e1c\u5357", SYM_TEXT_TYPE);
  }

  static Object setupSE() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SE, SYM_FONT_SIZE, FLOAT_SE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SE, SYM_TEXT_PROP, " \u4e1c\u5357", SYM_TEXT_TYPE);
  }

  static Object setupSWRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SW, SYM_FONT_SIZE, FLOAT_SW, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SW, SYM_TEXT_PROP, " \u897f\u5357", SYM_TEXT_TYPE);
  }

  static Object setupSW() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SW, SYM_FONT_SIZE, FLOAT_SW, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SW, SYM_TEXT_PROP, " \u897f\u5357", SYM_TEXT_TYPE);
  }

  static Object setupCanvasRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_HEIGHT, NUM_300, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_WIDTH, NUM_300, SYM_NUMBER);
  }

  static Object setupCanvas() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_HEIGHT, NUM_300, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_WIDTH, NUM_300, SYM_NUMBER);
  }

  /**
   * The sprite starts with "88238808.png". 开关1$Changed compares against this exact name, so
   * renaming the asset means updating both places.
   */
  static Object setupSpriteRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_PICTURE, "88238808.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_X, NUM_NEG6, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_Y, NUM_1, SYM_NUMBER);
  }

  static Object setupSprite() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_PICTURE, "88238808.png", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_X, NUM_NEG6, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_Y, NUM_1, SYM_NUMBER);
  }

  static Object setupHLayout3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_ALIGN_HORIZONTAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_BACKGROUND_COLOR, BG_HLAYOUT3, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_ALIGN_HORIZONTAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_BACKGROUND_COLOR, BG_HLAYOUT3, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT3, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  /**
   * Text of two spaces. With 标签2 (also two spaces) it sits beside the button and switch in 水平布局3.
   */
  static Object setupLabel3Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_PROP, "  ", SYM_TEXT_TYPE);
  }

  static Object setupLabel3() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL3, SYM_TEXT_PROP, "  ", SYM_TEXT_TYPE);
  }

  static Object setupHLayout4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT4, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT4, SYM_BACKGROUND_COLOR, BG_HLAYOUT4, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT4, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT4, SYM_ALIGN_VERTICAL, NUM_2, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT4, SYM_BACKGROUND_COLOR, BG_HLAYOUT4, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT4, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupButtonRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_BACKGROUND_COLOR, COLOR_BUTTON_BACKGROUND, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_FONT_SIZE, FLOAT_BUTTON_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_TEXT_PROP, "\u8bbe\u7f6e", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_TEXT_COLOR, COLOR_BUTTON_TEXT, SYM_NUMBER);
  }

  static Object setupButton() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_BACKGROUND_COLOR, COLOR_BUTTON_BACKGROUND, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_FONT_SIZE, FLOAT_BUTTON_FONT_SIZE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_TEXT_PROP, "\u8bbe\u7f6e", SYM_TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_TEXT_COLOR, COLOR_BUTTON_TEXT, SYM_NUMBER);
  }

  public Object 按钮1$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(SYM_VLAYOUT1, SYM_VISIBLE), Boolean.TRUE), PAIR_EQUALS_VISIBLE, "=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_TEXT_PROP, "\u8bbe\u7f6e", SYM_TEXT_TYPE);
      runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
      // The sensor is turned on last, after the canvas it draws to is visible again; its result
      // becomes the handler's return value.
      result = runtime.setAndCoerceProperty$Ex(SYM_ORIENTATION_SENSOR, SYM_ENABLED, Boolean.TRUE, SYM_BOOLEAN);
    } else {
      runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_CANVAS, SYM_VISIBLE, Boolean.FALSE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_VLAYOUT1, SYM_VISIBLE, Boolean.TRUE, SYM_BOOLEAN);
      runtime.setAndCoerceProperty$Ex(SYM_BUTTON, SYM_TEXT_PROP, "\u8fd4\u56de", SYM_TEXT_TYPE);
      result = runtime.setAndCoerceProperty$Ex(SYM_ORIENTATION_SENSOR, SYM_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
    }
    return result;
  }

  static Object setupSwitchRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_FONT_SIZE, NUM_18, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TEXT_PROP, "\u66f4\u6362\u7f57\u76d8", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TEXT_COLOR, COLOR_SWITCH_TEXT_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TRACK_COLOR_ACTIVE, COLOR_SWITCH_TRACK_ACTIVE_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TRACK_COLOR_INACTIVE, COLOR_SWITCH_TRACK_INACTIVE_VALUE, SYM_NUMBER);
  }

  static Object setupSwitch() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_FONT_BOLD, Boolean.TRUE, SYM_BOOLEAN);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_FONT_SIZE, NUM_18, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TEXT_PROP, "\u66f4\u6362\u7f57\u76d8", SYM_TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TEXT_COLOR, COLOR_SWITCH_TEXT_VALUE, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TRACK_COLOR_ACTIVE, COLOR_SWITCH_TRACK_ACTIVE_VALUE, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_SWITCH, SYM_TRACK_COLOR_INACTIVE, COLOR_SWITCH_TRACK_INACTIVE_VALUE, SYM_NUMBER);
  }

  /**
   * Flips the sprite between two pictures on each Changed event. It reads the current Picture, not
   * the switch state, so the two stay in step only if nothing else sets Picture.
   */
  public Object 开关1$Changed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(SYM_SPRITE, SYM_PICTURE), "88238808.png"), PAIR_EQUALS_PICTURE, "=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_PICTURE, "4111751867.png", SYM_TEXT_TYPE)
        : runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_PICTURE, "88238808.png", SYM_TEXT_TYPE);
  }

  static Object setupLabel2Repl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROP, "  ", SYM_TEXT_TYPE);
  }

  static Object setupLabel2() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROP, "  ", SYM_TEXT_TYPE);
  }

  static Object setupHLayout7Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT7, SYM_BACKGROUND_COLOR, COLOR_HLAYOUT7, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT7, SYM_HEIGHT, NUM_15, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT7, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  static Object setupHLayout7() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT7, SYM_BACKGROUND_COLOR, COLOR_HLAYOUT7, SYM_NUMBER);
    runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT7, SYM_HEIGHT, NUM_15, SYM_NUMBER);
    return runtime.setAndCoerceProperty$Ex(SYM_HLAYOUT7, SYM_WIDTH, NUM_NEG2, SYM_NUMBER);
  }

  /**
   * Orientation handler. It turns the sprite to the sensor's Azimuth property, then switches the
   * light on or off when the flashlight component reports HasFlash. With no flash, it does nothing
   * and returns Values.empty.
   */
  public Object 方向传感器1$OrientationChanged(Object $azimuth, Object $pitch, Object $roll) throws Throwable {
    // A fresh frame per event holds the lower and upper bounds read by the two thunks passed to
    // processAndDelayed.
    Screen1$frame0 frame = new Screen1$frame0();
    runtime.sanitizeComponentData($azimuth);
    runtime.sanitizeComponentData($pitch);
    runtime.sanitizeComponentData($roll);
    runtime.setThisForm();
    // Heading comes from the sensor's Azimuth property, not from the $azimuth argument, so the
    // sprite turns even though the arguments are unused.
    runtime.setAndCoerceProperty$Ex(SYM_SPRITE, SYM_HEADING, runtime.getProperty$1(SYM_ORIENTATION_SENSOR, SYM_AZIMUTH), SYM_NUMBER);
    Object result;
    if (runtime.getProperty$1(SYM_TAIFUN_FLASHLIGHT, SYM_HAS_FLASH) != Boolean.FALSE) {
      // A direction of 0 is handled apart from the band below: the light goes on if either of two
      // separate conditions holds, evaluated through processOrDelayed.
      if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu,
          LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_DIRECTION, runtime.$Stthe$Mnnull$Mnvalue$St),
          NUM_0), PAIR_EQUALS_DIRECTION_ZERO, "=") != Boolean.FALSE) {
        result = runtime.processOrDelayed$V(new Object[]{azimuthAbove350Thunk, azimuthBelow10Thunk}) != Boolean.FALSE
            ? runtime.callComponentMethod(SYM_TAIFUN_FLASHLIGHT, SYM_ON, LList.Empty, LList.Empty)
            : runtime.callComponentMethod(SYM_TAIFUN_FLASHLIGHT, SYM_OFF, LList.Empty, LList.Empty);
      } else {
        // the light turns on while the heading is within 10 degrees of the chosen direction
        Object upperBound = runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_DIRECTION,
            runtime.$Stthe$Mnnull$Mnvalue$St), NUM_10), PAIR_ADD, "+");
        // For any other direction the bounds are direction - 10 and direction + 10: with 90
        // stored, 小 = 80 and 大 = 100. Both are stored in the frame before the thunks run.
        frame.$小 = runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_DIRECTION,
            runtime.$Stthe$Mnnull$Mnvalue$St), NUM_10), PAIR_SUBTRACT, "-");
        frame.$大 = upperBound;
        // processAndDelayed requires both frame thunks to yield non-false. The light is switched
        // On or Off on every event, not only when the state changes.
        result = runtime.processAndDelayed$V(new Object[]{frame.azimuthAboveLower, frame.azimuthBelowUpper}) != Boolean.FALSE
            ? runtime.callComponentMethod(SYM_TAIFUN_FLASHLIGHT, SYM_ON, LList.Empty, LList.Empty)
            : runtime.callComponentMethod(SYM_TAIFUN_FLASHLIGHT, SYM_OFF, LList.Empty, LList.Empty);
      }
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * No-op, so every logging call in this class discards its message; the format strings are still
   * built.
   */
  public void androidLogForm(Object message) {}

  /**
   * Environment.put replaces any earlier binding of the same name, so binding a handler twice
   * keeps only the last one.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment is null or the name is unbound. The one-argument
   * overload below uses Boolean.FALSE as that default.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
    // the bound value is returned only when the environment exists and binds the name
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : default$Mnvalue;
  }

  /**
   * Unlike the lookup above, this does not check for a null environment; it relies on run having
   * created it.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Global bindings go to the separate global-var environment; put replaces any previous value.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Returns the default when the environment is null or the name is unbound. The one-argument
   * overload passes null, which dispatchEvent treats as no handler.
   */
  public Object lookupInGlobalVarEnvironment(Symbol name, Object default$Mnvalue) {
    return global$Mnvar$Mnenvironment != null && global$Mnvar$Mnenvironment.isBound(name)
        ? global$Mnvar$Mnenvironment.get(name) : default$Mnvalue;
  }

  /**
   * Prepends a (component . event) pair; $define reads car and cdr of each pair.
   */
  public void addToEvents(Object component$Mnname, Object event$Mnname) {
    events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
  }

  /**
   * Each entry is the list (container type name init-thunk). $define reads those four fields
   * through car, cadr, caddr and cadddr, so the field order here is fixed.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
      Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
        init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Each entry is (name thunk); $define calls the thunk with no arguments and binds its result
   * under name.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Entries are prepended here and reversed by $define, so they are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the error's string form, or null for a null error, to RetValManager.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Gets the message by calling the exception's getMessage through Kawa's named-part lookup. For a
   * YailRuntimeError the alert title is its error type; for anything else it is a fixed string.
   * The dismiss label is also fixed.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "\u8fd0\u884c\u9519\u8bef",
          "\u77e5\u9053\u4e86");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Returns whether a handler ran without throwing. A throwing handler is reported through
   * processException and counts as not handled.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = true;
    if (Form.initialized()) {
      // A null component name means a generic event. Its handler is looked up in the global-var
      // environment by the event name's symbol, and a null result means no handler.
      if (registeredComponentName == null) {
        Object handler = lookupInGlobalVarEnvironment(misc.string$To$Symbol(eventName));
        if (handler != null) {
          try {
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
          } catch (Throwable exception) {
            processException(exception);
            handled = false;
          }
        } else {
          handled = false;
        }
      } else {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // Handlers are found only when the component name is bound in the form environment and its
        // value is the very same object (identity, not equals) as the event source. A different
        // instance under that name is ignored.
        if (isBoundInFormEnvironment(registeredObject)) {
          if (lookupInFormEnvironment(registeredObject) == componentObject) {
            Object handler = lookupHandler(registeredComponentName, eventName);
            try {
              Scheme.apply.apply2(handler, LList.makeList(args, 0));
            } catch (Throwable exception) {
              androidLogForm(exception.getMessage());
              exception.printStackTrace();
              processException(exception);
              handled = false;
            }
          } else {
            handled = false;
          }
        } else {
          // An unbound component name also unregisters that component and event pair, so later
          // events of that kind are not routed here.
          EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
          handled = false;
        }
      }
    } else {
      // Events arriving before Form.initialized() is true end the process with status 0 instead of
      // being dispatched.
      System.exit(0);
    }
    return handled;
  }

  /**
   * Builds the full event name from the two names and looks it up in the form environment. The
   * resulting key must equal the symbols run bound handlers under, such as SYM_BUTTON_CLICK_EVENT;
   * a miss returns Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen: runs the module body, binds the screen, registers events, forces queued
   * property promises, constructs components in queue order, creates globals, runs component setup
   * thunks, then calls Initialize on each component. Each step depends on the one before it.
   */
  @Override
  public void $define() {
    try {
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in run() is reported but does not stop the rest; $define goes on with whatever
        // was queued before the failure.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // The screen is bound under SYM_SCREEN1 before components are built, because the top-level
      // components name SYM_SCREEN1 as their container.
      addToFormEnvironment(SYM_SCREEN1, this);
      Pair pair;
      // Walks the queue newest first without reversing, registering each component and event pair
      // with EventDispatcher.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object event$Mninfo = pair.getCar();
        Object componentName = lists.car.apply1(event$Mninfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event$Mninfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
      }
      try {
        // The reversed list restores the order run queued in, and this one list is reused by the
        // three component loops below.
        LList components = lists.reverse(components$Mnto$Mncreate);
        // Queued after run, so after reversal SYM_NULL_VALUE is created after the globals run
        // queued.
        addToGlobalVars(SYM_NULL_VALUE, nullValueThunk);
        Pair pair1;
        // Forcing these promises runs the screen-level property setters queued in run() before any
        // component exists. Child components therefore see the screen's properties already applied
        // when they are built.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = pair1.getCdr()) {
          try {
            pair1 = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(pair1.getCar());
        }
        Pair pair2;
        // The container is looked up before each component is built, so every container must
        // appear earlier in the list. A missing one yields FALSE as the container argument.
        for (Object rest = components; rest != LList.Empty; rest = pair2.getCdr()) {
          try {
            pair2 = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = pair2.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          // The init thunk is read but not used in this pass; it runs only after all globals
          // exist.
          lists.cadddr.apply1(component$Mninfo);
          Object component$Mntype = lists.cadr.apply1(component$Mninfo);
          Object containerName = lists.car.apply1(component$Mninfo);
          Symbol symbol;
          try {
            symbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object component$Mncontainer = lookupInFormEnvironment(symbol);
          // Invoke.make constructs the component from its type string, with the container object
          // as the constructor argument.
          Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
          // The new object is stored into the field whose name is the component symbol, which ties
          // each queued name to a declared field.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) component$Mnname;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
          }
          addToFormEnvironment(nameSymbol, component$Mnobject);
        }
        Pair pair3;
        // Globals are created only after every component exists, so their thunks can refer to
        // components.
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = pair3.getCdr()) {
          try {
            pair3 = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object var$Mnval = pair3.getCar();
          Object var = lists.car.apply1(var$Mnval);
          Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // The thunk is called once and its result bound, so a thunk that returns a procedure
          // binds that procedure as the value.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        Pair pair4;
        // Setup thunks run in construction order after all globals exist. Entries queued with
        // Boolean.FALSE are skipped.
        for (Object rest = components; rest != LList.Empty; rest = pair4.getCdr()) {
          try {
            pair4 = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = pair4.getCar();
          lists.caddr.apply1(component$Mninfo);
          Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
          if (init$Mnthunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(init$Mnthunk);
          }
        }
        Pair pair5;
        // callInitialize runs on every component, including those with no setup thunk, after all
        // setup is done.
        for (Object rest = components; rest != LList.Empty; rest = pair5.getCdr()) {
          try {
            pair5 = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object component$Mninfo = pair5.getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mninfo);
          lists.cadddr.apply1(component$Mninfo);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins the text of each argument symbol, in order, into one interned symbol. For example,
   * symbols a and b give ab. An argument that is not a Symbol raises WrongType naming
   * symbol->string.
   */
  public static SimpleSymbol symbolAppend$V(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    LList list = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Strings are prepended while walking, so the list is reversed in place before being joined.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns null, the value behind the SYM_NULL_VALUE global.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Every ModuleMethod is tied to one frame and a selector number the frame dispatches on. The
   * last number packs arity as (max << 12) | min: 4097 is exactly one argument, 8194 two, 8193 one
   * or two, 12291 three, 16388 four and 0 none.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 3, SYM_ANDROID_LOG_FORM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
    // 8193 allows one or two arguments, matching the two lookupInFormEnvironment overloads.
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
    lookup$Mnin$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 9, SYM_LOOKUP_IN_GLOBAL_VAR_ENVIRONMENT, 8193);
    add$Mnto$Mnevents = new ModuleMethod(frame, 11, SYM_ADD_TO_EVENTS, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 12, SYM_ADD_TO_COMPONENTS, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 13, SYM_ADD_TO_GLOBAL_VARS, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 14, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
    send$Mnerror = new ModuleMethod(frame, 15, SYM_SEND_ERROR, 4097);
    process$Mnexception = new ModuleMethod(frame, 16, SYM_PROCESS_EXCEPTION, 4097);
    dispatchEvent = new ModuleMethod(frame, 17, SYM_DISPATCH_EVENT, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 18, SYM_LOOKUP_HANDLER, 8194);
    // Static fields such as this are reassigned by every constructor call, so they always point at
    // the frame of the most recently built Screen1.
    nullValueThunk = new ModuleMethod(frame, 19, null, 0);
    // Attaches a source location to this procedure through its property list.
    nullValueThunk.setProperty("source-location", "/welnelio/runtime2104852931924165986.scm:574");
    $define = new ModuleMethod(frame, 20, "$define", 0);
    brightnessTitleProc = new ModuleMethod(frame, 21, null, 4097);
    brightnessTitleProcAlt = new ModuleMethod(frame, 22, null, 4097);
    brightnessTitleThunk = new ModuleMethod(frame, 23, null, 0);
    directionThunk = new ModuleMethod(frame, 24, null, 0);
    directionHandlerProc = new ModuleMethod(frame, 25, null, 12291);
    directionHandlerProcAlt = new ModuleMethod(frame, 26, null, 12291);
    directionHandlerThunk = new ModuleMethod(frame, 27, null, 0);
    initPropertiesProc = new ModuleMethod(frame, 28, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 29, SYM_SCREEN1_INITIALIZE, 0);
    Screen1$AppGoingToBackground = new ModuleMethod(frame, 30, SYM_SCREEN1_APP_GOING_TO_BACKGROUND, 0);
    setupHLayout2ReplProc = new ModuleMethod(frame, 31, null, 0);
    setupHLayout2Proc = new ModuleMethod(frame, 32, null, 0);
    setupVLayout1ReplProc = new ModuleMethod(frame, 33, null, 0);
    setupVLayout1Proc = new ModuleMethod(frame, 34, null, 0);
    setupHLayout5ReplProc = new ModuleMethod(frame, 35, null, 0);
    setupHLayout5Proc = new ModuleMethod(frame, 36, null, 0);
    setupLabel1ReplProc = new ModuleMethod(frame, 37, null, 0);
    setupLabel1Proc = new ModuleMethod(frame, 38, null, 0);
    setupHLayout6ReplProc = new ModuleMethod(frame, 39, null, 0);
    setupHLayout6Proc = new ModuleMethod(frame, 40, null, 0);
    setupNorthReplProc = new ModuleMethod(frame, 41, null, 0);
    setupNorthProc = new ModuleMethod(frame, 42, null, 0);
    setupSouthReplProc = new ModuleMethod(frame, 43, null, 0);
    setupSouthProc = new ModuleMethod(frame, 44, null, 0);
    setupWestReplProc = new ModuleMethod(frame, 45, null, 0);
    setupWestProc = new ModuleMethod(frame, 46, null, 0);
    setupEastReplProc = new ModuleMethod(frame, 47, null, 0);
    setupEastProc = new ModuleMethod(frame, 48, null, 0);
    setupNEReplProc = new ModuleMethod(frame, 49, null, 0);
    setupNEProc = new ModuleMethod(frame, 50, null, 0);
    setupNWReplProc = new ModuleMethod(frame, 51, null, 0);
    setupNWProc = new ModuleMethod(frame, 52, null, 0);
    setupSEReplProc = new ModuleMethod(frame, 53, null, 0);
    setupSEProc = new ModuleMethod(frame, 54, null, 0);
    setupSWReplProc = new ModuleMethod(frame, 55, null, 0);
    setupSWProc = new ModuleMethod(frame, 56, null, 0);
    setupCanvasReplProc = new ModuleMethod(frame, 57, null, 0);
    setupCanvasProc = new ModuleMethod(frame, 58, null, 0);
    setupSpriteReplProc = new ModuleMethod(frame, 59, null, 0);
    setupSpriteProc = new ModuleMethod(frame, 60, null, 0);
    setupHLayout3ReplProc = new ModuleMethod(frame, 61, null, 0);
    setupHLayout3Proc = new ModuleMethod(frame, 62, null, 0);
    setupLabel3ReplProc = new ModuleMethod(frame, 63, null, 0);
    setupLabel3Proc = new ModuleMethod(frame, 64, null, 0);
    setupHLayout4ReplProc = new ModuleMethod(frame, 65, null, 0);
    setupHLayout4Proc = new ModuleMethod(frame, 66, null, 0);
    setupButtonReplProc = new ModuleMethod(frame, 67, null, 0);
    setupButtonProc = new ModuleMethod(frame, 68, null, 0);
    按钮1$Click = new ModuleMethod(frame, 69, SYM_BUTTON_CLICK_EVENT, 0);
    setupSwitchReplProc = new ModuleMethod(frame, 70, null, 0);
    setupSwitchProc = new ModuleMethod(frame, 71, null, 0);
    开关1$Changed = new ModuleMethod(frame, 72, SYM_SWITCH_CHANGED_EVENT, 0);
    setupLabel2ReplProc = new ModuleMethod(frame, 73, null, 0);
    setupLabel2Proc = new ModuleMethod(frame, 74, null, 0);
    setupHLayout7ReplProc = new ModuleMethod(frame, 75, null, 0);
    setupHLayout7Proc = new ModuleMethod(frame, 76, null, 0);
    azimuthAbove350Proc = new ModuleMethod(frame, 77, null, 0);
    azimuthBelow10Proc = new ModuleMethod(frame, 78, null, 0);
    azimuthAbove350Thunk = new ModuleMethod(frame, 79, null, 0);
    azimuthBelow10Thunk = new ModuleMethod(frame, 80, null, 0);
    方向传感器1$OrientationChanged = new ModuleMethod(frame, 81, SYM_ORIENTATION_SENSOR_CHANGED_EVENT, 12291);
  }

  /**
   * Defaults to Boolean.FALSE, which callers such as $define and lookupHandler get when the name
   * is unbound.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Defaults to null, which dispatchEvent checks for before applying a handler.
   */
  public Object lookupInGlobalVarEnvironment(Symbol symbol) {
    return lookupInGlobalVarEnvironment(symbol, null);
  }

  /**
   * Replaces the context's consumer with VoidConsumer while the module body runs, so values
   * written with Values.writeValues are discarded. ModuleBody.runCleanup then receives the saved
   * consumer and any throwable that was caught.
   */
  @Override
  public void run() {
    CallContext instance = CallContext.getInstance();
    Consumer consumer = instance.consumer;
    instance.consumer = VoidConsumer.instance;
    Throwable e;
    try {
      run(instance);
      e = null;
    } catch (Throwable thrown) {
      e = thrown;
    }
    ModuleBody.runCleanup(instance, e, consumer);
  }

  /**
   * Throws the given throwable as-is through an unchecked generic cast, so checked exceptions pass
   * out of code that does not declare them. The declared RuntimeException return is never
   * produced.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
