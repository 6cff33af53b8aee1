#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (run by antrun in generate-sources):
# unpacks the AARs, makes R with Debian's aapt, puts AAR classes on the class paths, writes
# Robolectric's test_config.properties and copies the sources the compilers take (all of
# src/main/java less the files listed in build/excludes.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # $1 = folder of copied AARs, $2 = where their classes go
    for f in $(find "$1" -name '*.aar' | sort); do
        # test-scope copies include the compile AARs again: those are on the class path already
        [ "$1" != $T/aars ] && [ -d "$T/aars/$(basename "$(dirname "$f")")" ] && continue
        d=$T/aar/$(basename "$f" .aar)
        if [ ! -d "$d" ]; then
            unzip -qo "$f" -d "$d"
            if [ -d "$d/res" ]; then
                find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
                find "$d/res" -name '*.xml' -path '*/values*' -exec perl -0pi -e 's{(<declare-styleable\b.*?</declare-styleable>)}{ my $s=$1; $s=~s{<attr\b([^>]*)>}{ my $a=$1; $a=~s/\s*format="[^"]*"// if $a=~/name="android:/; "<attr$a>" }ge; $s }gse' {} +
                find "$d/res" -name '*.xml' -path '*/layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
            fi
        fi
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2" 
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2" ; done
        echo "$d"
    done
}
unpack $T/aars $T/classes > $T/aar-main.txt
# jiecaovideoplayer and swipelayout were built against the old support library: point them at AndroidX.
java -cp "$T/tools/*" build/Jetify.java $T/classes fm/jiecao com/daimajia/swipe
ls $T/test-aars >/dev/null 2>&1 && unpack $T/test-aars $T/test-classes > /dev/null

res=(-S src/main/res); pkgs=(com.yalantis.ucrop)  # the in-tree uCrop copy uses its own R
for d in $(cat $T/aar-main.txt); do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
    -I $FW -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$extra" > $T/aapt.log 2>&1; then
    cat $T/aapt.log >&2; exit 1
fi

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.cylatec.app
PROPS

rm -rf $T/java-src && cp -r src/main/java $T/java-src
grep -v '^\s*\(#\|$\)' build/excludes.txt | while read -r f; do rm -f "$T/java-src/$f"; done
