#!/usr/bin/env bash
# Does what the Android build would do before compiling, for a JVM build under Robolectric:
# puts the AARs' classes on the class path and links the app's resources with the libraries'
# into resources.ap_ (Debian's aapt2 against its API 29 framework-res.apk).
# Usage: android.sh TARGET_DIR (Maven has copied the AARs to TARGET_DIR/aars/{main,test}).
set -euo pipefail

target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

# unpack classes.jar and libs/*.jar of each AAR onto a class path folder
unpack_classes() { # $1: aar, $2: dest
    local tmp
    tmp=$(mktemp -d)
    unzip -q -o "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        if [[ -f $jar ]]; then unzip -q -o "$jar" -d "$2"; fi
    done
    rm -rf "$tmp"
}

for aar in "$target"/aars/test/*.aar; do
    if [[ -f $aar ]]; then unpack_classes "$aar" "$target/test-classes"; fi
done

links=()
packages=()
for aar in "$target"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    unpack_classes "$aar" "$target/classes"
    dir=$work/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' 'R.txt' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
    if [[ -s $dir/R.txt ]]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
    [[ -d $dir/res ]] || continue
    # API 29 framework: drop qualifiers -v30 and above (they use newer android: resources)
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    python3 - "$dir/res" <<'EOF'
import os, re, sys
res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
macro_def = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
macros = {}
for f in files:
    for name, value in macro_def.findall(open(f, encoding='utf-8').read()):
        macros[name] = value.strip()
def expand(text):
    for _ in range(10):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    return text
for f in files:
    text = open(f, encoding='utf-8').read()
    new = expand(macro_def.sub('', text)) if macros else text
    # core reads R.styleable.ColorStateListItem_android_lStar, an attr that API 29 lacks
    new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    if new != text:
        open(f, 'w', encoding='utf-8').write(new)
EOF
    aapt2 compile --dir "$dir/res" -o "$dir.zip"
    links+=(-R "$dir.zip")
done

aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
aapt2 link -o "$target/resources.ap_" \
    --manifest "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -A "$base/src/main/assets" \
    "${links[@]}" -R "$work/app.zip" --auto-add-overlay \
    --java "$target/generated-sources/r" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
# the committed R.java is the app's R
rm -rf "$target/generated-sources/r/app"
