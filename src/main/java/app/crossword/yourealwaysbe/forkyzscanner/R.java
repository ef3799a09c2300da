package app.crossword.yourealwaysbe.forkyzscanner;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int summary = 2130904084;
        public static int title = 2130904213;
    }

    public static final class color {
        private color() {}

        public static int background = 2131034141;
        public static int colorBlock = 2131034160;
        public static int colorCell = 2131034161;
        public static int error = 2131034204;
        public static int errorContainer = 2131034205;
        public static int inverseOnSurface = 2131034212;
        public static int inversePrimary = 2131034213;
        public static int inverseSurface = 2131034214;
        public static int onBackground = 2131034868;
        public static int onError = 2131034869;
        public static int onErrorContainer = 2131034870;
        public static int onPrimary = 2131034871;
        public static int onPrimaryContainer = 2131034872;
        public static int onSecondary = 2131034873;
        public static int onSecondaryContainer = 2131034874;
        public static int onSurface = 2131034875;
        public static int onSurfaceVariant = 2131034876;
        public static int onTertiary = 2131034877;
        public static int onTertiaryContainer = 2131034878;
        public static int outline = 2131034879;
        public static int primary = 2131034880;
        public static int primaryContainer = 2131034881;
        public static int secondary = 2131034892;
        public static int secondaryContainer = 2131034893;
        public static int surface = 2131034898;
        public static int surfaceContainer = 2131034899;
        public static int surfaceContainerHigh = 2131034900;
        public static int surfaceContainerHighest = 2131034901;
        public static int surfaceContainerLow = 2131034902;
        public static int surfaceContainerLowest = 2131034903;
        public static int surfaceVariant = 2131034904;
        public static int tertiary = 2131034911;
        public static int tertiaryContainer = 2131034912;
    }

    public static final class drawable {
        private drawable() {}

        public static int block_background = 2131165305;
        public static int cell_background = 2131165314;
        public static int clue_list_item_background = 2131165315;
        public static int forkyz_scanner_icon = 2131165321;
        public static int forkyz_scanner_icon_monochrome = 2131165322;
        public static int ic_across_clues = 2131165323;
        public static int ic_add_clue = 2131165324;
        public static int ic_add_grid = 2131165325;
        public static int ic_add_language_model = 2131165326;
        public static int ic_blocks = 2131165328;
        public static int ic_delete_clues = 2131165337;
        public static int ic_delete_grid = 2131165338;
        public static int ic_delete_language_model = 2131165339;
        public static int ic_down_clues = 2131165340;
        public static int ic_metadata = 2131165345;
        public static int ic_move_down = 2131165346;
        public static int ic_move_up = 2131165347;
        public static int ic_new_puzzle = 2131165352;
        public static int ic_numbers = 2131165353;
        public static int ic_pick_date = 2131165354;
        public static int ic_scan_camera = 2131165355;
        public static int ic_scan_image = 2131165356;
        public static int ic_settings = 2131165358;
        public static int ic_share = 2131165359;
        public static int ic_split = 2131165360;
        public static int ic_standard_numbering = 2131165361;
    }

    public static final class id {
        private id() {}

        public static int about_section_title = 2131230734;
        public static int add_bottom_button = 2131230792;
        public static int add_clue_button = 2131230793;
        public static int add_left_button = 2131230794;
        public static int add_right_button = 2131230795;
        public static int add_top_button = 2131230796;
        public static int app_bar_layout = 2131230809;
        public static int apply_standard_numbering_button = 2131230810;
        public static int clue_edit_card = 2131230853;
        public static int clue_hint_view = 2131230854;
        public static int clue_list = 2131230855;
        public static int clue_list_item_view = 2131230856;
        public static int clue_list_label = 2131230857;
        public static int clue_list_warning_view = 2131230858;
        public static int clue_number_view = 2131230859;
        public static int clue_warning_view = 2131230860;
        public static int clues_action_delete = 2131230861;
        public static int clues_action_move_down = 2131230862;
        public static int clues_action_move_up = 2131230863;
        public static int constraintLayout = 2131230868;
        public static int content = 2131230870;
        public static int delete_bottom_button = 2131230891;
        public static int delete_language_model_button = 2131230892;
        public static int delete_left_button = 2131230893;
        public static int delete_right_button = 2131230894;
        public static int delete_top_button = 2131230895;
        public static int download_language_model_button = 2131230911;
        public static int forkyz_scanner_navigation = 2131230951;
        public static int forkyz_scanner_pager = 2131230952;
        public static int grid_buttons = 2131230962;
        public static int hint_text = 2131230969;
        public static int hint_text_field = 2131230970;
        public static int import_language_model_button = 2131230992;
        public static int language_model_name = 2131231004;
        public static int language_section_desc = 2131231005;
        public static int language_section_title = 2131231006;
        public static int language_selected = 2131231007;
        public static int languages_list = 2131231008;
        public static int main = 2131231026;
        public static int navigation_across_clues = 2131231088;
        public static int navigation_blocks = 2131231095;
        public static int navigation_down_clues = 2131231096;
        public static int navigation_meta = 2131231098;
        public static int navigation_numbers = 2131231099;
        public static int new_puzzle_button = 2131231103;
        public static int next_number = 2131231104;
        public static int next_number_field = 2131231105;
        public static int number_text = 2131231114;
        public static int number_text_field = 2131231115;
        public static int puzzle_author = 2131231156;
        public static int puzzle_author_field = 2131231157;
        public static int puzzle_date = 2131231158;
        public static int puzzle_date_button = 2131231159;
        public static int puzzle_date_field = 2131231160;
        public static int puzzle_notes = 2131231161;
        public static int puzzle_notes_field = 2131231162;
        public static int puzzle_title = 2131231163;
        public static int puzzle_title_field = 2131231164;
        public static int release_notes = 2131231168;
        public static int scan_camera_button = 2131231184;
        public static int scan_image_button = 2131231185;
        public static int settings = 2131231205;
        public static int share = 2131231206;
        public static int split_clue_button = 2131231227;
        public static int theme_section_title = 2131231292;
        public static int toolbar = 2131231298;
        public static int use_dynamic_switch = 2131231319;
    }

    public static final class layout {
        private layout() {}

        public static int clue_list_item = 2131427356;
        public static int clues_fragment = 2131427357;
        public static int dummy_fragment = 2131427374;
        public static int forkyz_scanner_activity = 2131427375;
        public static int grid_blocks_fragment = 2131427376;
        public static int grid_numbers_fragment = 2131427377;
        public static int html_resource_activity = 2131427378;
        public static int language_model_item = 2131427381;
        public static int metadata_fragment = 2131427401;
        public static int settings_activity = 2131427443;
    }

    public static final class menu {
        private menu() {}

        public static int clues_action_menu = 2131558400;
        public static int forkyz_scanner_menu = 2131558401;
        public static int forkyz_scanner_navigation = 2131558402;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;
    }

    public static final class string {
        private string() {}

        public static int about = 2131755035;
        public static int access_network_state_perm_desc = 2131755036;
        public static int across_clues = 2131755037;
        public static int across_clues_page_title = 2131755038;
        public static int add_clue = 2131755039;
        public static int add_clue_desc = 2131755040;
        public static int add_column_bottom = 2131755041;
        public static int add_column_left = 2131755042;
        public static int add_column_right = 2131755043;
        public static int add_column_top = 2131755044;
        public static int all_clues = 2131755045;
        public static int app_title = 2131755047;
        public static int apply_standard_numbering = 2131755049;
        public static int apply_standard_numbering_desc = 2131755050;
        public static int blocks_page_title = 2131755051;
        public static int clue_number = 2131755069;
        public static int content_desc_empty_block = 2131755070;
        public static int content_desc_empty_cell = 2131755071;
        public static int content_desc_numbered_block = 2131755072;
        public static int content_desc_numbered_cell = 2131755073;
        public static int delete_clues = 2131755074;
        public static int delete_column_bottom = 2131755075;
        public static int delete_column_left = 2131755076;
        public static int delete_column_right = 2131755077;
        public static int delete_column_top = 2131755078;
        public static int delete_language_model = 2131755079;
        public static int delete_language_model_desc = 2131755080;
        public static int down_clues = 2131755081;
        public static int down_clues_page_title = 2131755082;
        public static int download_but_no_active_network = 2131755083;
        public static int download_language_model = 2131755084;
        public static int download_language_model_desc = 2131755085;
        public static int download_language_model_dialog_title = 2131755086;
        public static int empty_clue_hint = 2131755087;
        public static int first_run_message = 2131755093;
        public static int hint_text = 2131755095;
        public static int import_language_model = 2131755097;
        public static int import_language_model_desc = 2131755098;
        public static int internet_perm_desc = 2131755099;
        public static int language_available_selected = 2131755101;
        public static int language_desc = 2131755102;
        public static int language_model_url = 2131755262;
        public static int language_title = 2131755103;
        public static int metadata_page_title = 2131755142;
        public static int move_clues_down = 2131755143;
        public static int move_clues_up = 2131755144;
        public static int new_puzzle = 2131755207;
        public static int new_version_message = 2131755208;
        public static int new_version_title = 2131755209;
        public static int next_number_label = 2131755210;
        public static int numbers_page_title = 2131755211;
        public static int pick_date_desc = 2131755217;
        public static int pick_date_title = 2131755218;
        public static int puzzle_author = 2131755219;
        public static int puzzle_date = 2131755220;
        public static int puzzle_notes = 2131755221;
        public static int puzzle_title = 2131755222;
        public static int release_notes = 2131755223;
        public static int release_notes_button = 2131755224;
        public static int scan_grid_camera = 2131755225;
        public static int scan_grid_camera_desc = 2131755226;
        public static int scan_grid_camera_short = 2131755227;
        public static int scan_grid_image = 2131755228;
        public static int scan_grid_image_desc = 2131755229;
        public static int scan_grid_image_short = 2131755230;
        public static int settings = 2131755235;
        public static int share = 2131755236;
        public static int split_clue_desc = 2131755239;
        public static int switch_format = 2131755241;
        public static int tesseract_not_ready = 2131755242;
        public static int theme_title = 2131755243;
        public static int use_dynamic_colors = 2131755256;
        public static int use_dynamic_colors_desc = 2131755257;
        public static int warning_missing_numbers = 2131755258;
        public static int warning_missing_numbers_sep = 2131755259;
        public static int warning_number_not_in_grid = 2131755260;
        public static int warning_number_not_numeric = 2131755261;
    }

    public static final class style {
        private style() {}

        public static int ForkyzCardView = 2131820834;
        public static int ForkyzSmallTitleTextView = 2131820835;
        public static int ForkyzTitleTextView = 2131820836;
        public static int Theme_Forkyz = 2131821098;
        public static int Theme_Forkyz_DayNightBase = 2131821099;
        public static int actionBarStyle = 2131821665;
        public static int appBarLayoutStyle = 2131821666;
        public static int toolbarStyle = 2131821667;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] SettingSwitchView = { 2130904084, 2130904213 };
        public static int SettingSwitchView_summary = 0;
        public static int SettingSwitchView_title = 1;
    }

    public static final class xml {
        private xml() {}

        public static int provider_paths = 2131951616;
    }
}
